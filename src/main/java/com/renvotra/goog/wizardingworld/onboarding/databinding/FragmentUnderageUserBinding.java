/*
 * Holds typed references to the views of the fragment_underage_user layout so callers reach them
 * without repeated id lookups. Either inflate method builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id in a fixed order and wraps them,
 * with the root, in one instance whose fields never change. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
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

public final class FragmentUnderageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorLogo;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button submit;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentUnderageUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull ImageView divider, @NonNull TextView errorBody, @NonNull TextView errorHeader,
      @NonNull ImageView errorLogo, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Button submit) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.errorBody = errorBody;
    this.errorHeader = errorHeader;
    this.errorLogo = errorLogo;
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
  public static FragmentUnderageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnderageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching happens below, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_underage_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderageUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each failed lookup skips the constructor call, and id still holds the id that failed. For
    // example, if close is found but divider is not, the block exits with id equal to R.id.divider
    // and the later views are never searched.
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUnderageUserBinding((ConstraintLayout) rootView, close, divider, errorBody,
          errorHeader, errorLogo, leftGuideline, rightGuideline, submit);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
