/*
 * Binds the layout R.layout.fragment_registration_error, whose root is a ConstraintLayout. inflate
 * creates the tree and hands it to bind. bind finds six children by ID, in the order close,
 * error_body, error_header, errorLogo, left_guideline, right_guideline, and gives them to the
 * private constructor. A binding is returned only when all six are found. Otherwise a
 * NullPointerException names the first ID that was missing.
 */
package com.renvotra.goog.wizardingworld.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvotra.goog.wizardingworld.onboarding.R;

public final class FragmentRegistrationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the view with ID close must be a Button. ActivityResetPasswordBinding binds the same ID
   * as an ImageView, and both work because each binding searches only its own tree.
   */
  @NonNull
  public final Button close;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorLogo;

  /**
   * Guidelines are invisible, yet bind requires both, so either one missing from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  private FragmentRegistrationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button close, @NonNull TextView errorBody, @NonNull TextView errorHeader,
      @NonNull ImageView errorLogo, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.close = close;
    this.errorBody = errorBody;
    this.errorHeader = errorHeader;
    this.errorLogo = errorLogo;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent leads to addView and so needs a non-null
    // parent, while the parent still gives the root suitable layout parameters.
    View root = inflater.inflate(R.layout.fragment_registration_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error_body;
      TextView errorBody = rootView.findViewById(id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.error_header;
      TextView errorHeader = rootView.findViewById(id);
      if (errorHeader == null) {
        break missingId;
      }

      // This ID is spelled errorLogo rather than with underscores like its neighbours, so the
      // layout must use exactly that spelling or this check breaks out.
      id = R.id.errorLogo;
      ImageView errorLogo = rootView.findViewById(id);
      if (errorLogo == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the bound view to be a
      // ConstraintLayout.
      return new FragmentRegistrationErrorBinding((ConstraintLayout) rootView, close, errorBody,
          errorHeader, errorLogo, leftGuideline, rightGuideline);
    }
    // Only a break reaches this point, with id holding the ID of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
