/*
 * Binds the layout R.layout.fragment_reset_password_success, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind looks up six children by ID in the order
 * body, divider, header, left_guideline, right_guideline, submit, and hands them to the private
 * constructor. The fields are final and set once. A missing view makes bind throw a
 * NullPointerException naming the first ID it could not find.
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

public final class FragmentResetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The IDs body, divider, header and the two guidelines are also bound by
   * FragmentPottermoreBinding. Lookups start at each binding's own root, so the two layouts do not
   * interfere.
   */
  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * submit is checked last. A layout missing it fails only after the other five lookups have
   * passed.
   */
  @NonNull
  public final Button submit;

  private FragmentResetPasswordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageView divider, @NonNull TextView header,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.body = body;
    this.divider = divider;
    this.header = header;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused at inflation and done by addView when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.body;
      // A view with ID body that is not a TextView throws ClassCastException here rather than
      // being reported as missing.
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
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

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout root.
      return new FragmentResetPasswordSuccessBinding((ConstraintLayout) rootView, body, divider,
          header, leftGuideline, rightGuideline, submit);
    }
    // Runs only after a break, turning the failing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
