/*
 * Wraps the views of a numeric-input layout so callers reach them as typed, non-null fields
 * instead of repeated findViewById calls. A caller passes an already inflated root view to the
 * static bind method, which is the only way to get an instance because the constructor is private.
 * bind looks up the five child ids in a fixed order and throws as soon as one is absent. On
 * success it casts the root to ConstraintLayout, and getRoot later returns that same object.
 */
package com.renvotra.goog.wizardingworld.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.goog.wizardingworld.onboarding.R;

public final class IncludeNumericInputBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final TextInputEditText inputNumber;

  @NonNull
  public final TextView label;

  private IncludeNumericInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMark, @NonNull TextView error, @NonNull TextInputLayout input,
      @NonNull TextInputEditText inputNumber, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.error = error;
    this.input = input;
    this.inputNumber = inputNumber;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNumericInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Any break skips the return and lands on the throw below, with id still set to the lookup
    // that failed. id is reassigned before each lookup, so if both error and label are missing,
    // only error is reported.
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = rootView.findViewById(id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputLayout input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_number;
      TextInputEditText inputNumber = rootView.findViewById(id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a ConstraintLayout
      // then fails with ClassCastException rather than the missing-view message.
      return new IncludeNumericInputBinding((ConstraintLayout) rootView, checkMark, error, input,
          inputNumber, label);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
