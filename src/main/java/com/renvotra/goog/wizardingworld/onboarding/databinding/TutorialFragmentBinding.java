/*
 * Binds the tutorial screen layout, a title, a body and two images, to typed fields on one object.
 * Callers either pass a LayoutInflater to inflate, which creates the layout and then calls bind,
 * or pass a view they already hold straight to bind. bind checks the four ids in order and throws
 * on the first one not found. getRoot returns the same ConstraintLayout that bind cast and stored.
 */
package com.renvotra.goog.wizardingworld.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvotra.goog.wizardingworld.onboarding.R;

public final class TutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tutorialBody;

  @NonNull
  public final ImageView tutorialGradient;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView tutorialTitle;

  private TutorialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tutorialBody, @NonNull ImageView tutorialGradient,
      @NonNull ImageView tutorialImage, @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialBody = tutorialBody;
    this.tutorialGradient = tutorialGradient;
    this.tutorialImage = tutorialImage;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind receives the layout's own root rather than
    // parent. parent, when given, still supplies the layout params for the new root.
    View root = inflater.inflate(R.layout.tutorial_fragment, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static TutorialFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The block is left at the first null. For example, if tutorialImage and tutorialTitle are
    // both absent, the message names tutorialImage.
    missingId: {
      id = R.id.tutorialBody;
      TextView tutorialBody = rootView.findViewById(id);
      if (tutorialBody == null) {
        break missingId;
      }

      id = R.id.tutorialGradient;
      ImageView tutorialGradient = rootView.findViewById(id);
      if (tutorialGradient == null) {
        break missingId;
      }

      id = R.id.tutorialImage;
      ImageView tutorialImage = rootView.findViewById(id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      TextView tutorialTitle = rootView.findViewById(id);
      if (tutorialTitle == null) {
        break missingId;
      }

      return new TutorialFragmentBinding((ConstraintLayout) rootView, tutorialBody,
          tutorialGradient, tutorialImage, tutorialTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
