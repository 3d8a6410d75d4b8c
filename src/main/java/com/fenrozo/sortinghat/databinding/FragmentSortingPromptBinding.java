/*
 * Binds the fragment_sorting_prompt layout, whose root is a FrameLayout. bind finds nine
 * descendants by id, including an inner ConstraintLayout, a ScrollView, two Guidelines and a
 * Lottie animation view. It returns a binding only when all nine are present, and inflate always
 * ends in bind. Lookups run in declaration order, and the first null stops the search and is
 * reported by resource name.
 */
package com.fenrozo.sortinghat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrozo.sortinghat.R;

public final class FragmentSortingPromptBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so getRoot returns FrameLayout and bind casts to that type.
   * The ConstraintLayout is reached separately through sortingPromptView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library. It is looked up first in bind, so a layout
   * missing it fails before any other child is checked.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView icSelfie;

  /**
   * Guideline is a ConstraintLayout helper. leftGuide and rightGuide are held as views even though
   * they only serve to position other children.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout sortingPromptView;

  private FragmentSortingPromptBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView body, @NonNull TextView button,
      @NonNull ImageView icSelfie, @NonNull Guideline leftGuide,
      @NonNull TextView questionNumberText, @NonNull Guideline rightGuide,
      @NonNull ScrollView scroll, @NonNull ConstraintLayout sortingPromptView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.body = body;
    this.button = button;
    this.icSelfie = icSelfie;
    this.leftGuide = leftGuide;
    this.questionNumberText = questionNumberText;
    this.rightGuide = rightGuide;
    this.scroll = scroll;
    this.sortingPromptView = sortingPromptView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortingPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sorting_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortingPromptBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ic_selfie;
      ImageView icSelfie = rootView.findViewById(id);
      if (icSelfie == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      // This id is spelled questionNumberText in camelCase while the others use underscores.
      // R.id.questionNumberText must therefore match that exact spelling in the layout.
      id = R.id.questionNumberText;
      TextView questionNumberText = rootView.findViewById(id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sorting_prompt_view;
      ConstraintLayout sortingPromptView = rootView.findViewById(id);
      if (sortingPromptView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the inflated root has another type,
      // even after all nine lookups succeed.
      return new FragmentSortingPromptBinding((FrameLayout) rootView, animationView, body, button,
          icSelfie, leftGuide, questionNumberText, rightGuide, scroll, sortingPromptView);
    }
    // For example, if scroll is absent but the seven earlier ids were found, id is R.id.scroll
    // here and the message names scroll. sorting_prompt_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
