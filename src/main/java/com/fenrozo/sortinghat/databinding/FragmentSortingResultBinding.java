/*
 * Binds the fragment_sorting_result layout to two TextViews, a continue control and a text, under
 * a ConstraintLayout root. inflate builds the tree and hands it to bind, which returns an instance
 * only if both ids resolve.
 */
package com.fenrozo.sortinghat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrozo.sortinghat.R;

public final class FragmentSortingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * continueButton is a TextView. A Button in that slot would still pass, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView text;

  private FragmentSortingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sorting_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortingResultBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new FragmentSortingResultBinding((ConstraintLayout) rootView, continueButton, text);
    }
    // With only two lookups, id here is continue_button if that one was missing, otherwise text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
