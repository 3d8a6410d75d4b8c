/*
 * Binds the layout R.layout.activity_reset_password, whose root is a ConstraintLayout. inflate
 * builds the tree and passes it to bind, which finds four child views by ID and stores them
 * through the private constructor in final fields. bind returns only when all four are present.
 * Otherwise it throws a NullPointerException naming the first missing ID, checked in the order
 * back_arrow, close, page_indicator, toolbar.
 */
package com.renvotra.goog.wizardingworld.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrozo.onboarding.BarViewPageIndicator;
import com.renvotra.goog.wizardingworld.onboarding.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final ImageView close;

  /**
   * The view with ID page_indicator must be a BarViewPageIndicator or a subclass, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BarViewPageIndicator pageIndicator;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout element with
   * ID toolbar must be an instance of this class.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backArrow, @NonNull ImageView close,
      @NonNull BarViewPageIndicator pageIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.close = close;
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused at inflation and done by addView when attachToParent is true, which
    // then needs a non-null parent. The parent still lets the root get layout parameters that
    // match it.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_arrow;
      TextView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      BarViewPageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's ConstraintLayout root itself.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, backArrow, close,
          pageIndicator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
