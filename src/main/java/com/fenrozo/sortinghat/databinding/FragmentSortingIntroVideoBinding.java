/*
 * Binds the fragment_sorting_intro_video layout: a ConstraintLayout root with a continue text, an
 * ExoPlayer PlayerView, and a subtitle container with its text. inflate produces the view tree and
 * passes it to bind. bind finds the four children by id, stores them in final fields, and fails
 * with a NullPointerException if any is absent.
 */
package com.fenrozo.sortinghat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.fenrozo.sortinghat.R;

public final class FragmentSortingIntroVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * continueButton is typed as TextView, not Button, so the id only has to refer to a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final TextView subtitleText;

  private FragmentSortingIntroVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull PlayerView playerView,
      @NonNull FrameLayout subtitleContainer, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.playerView = playerView;
    this.subtitleContainer = subtitleContainer;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortingIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sorting_intro_video, parent, false);
    // When attachToParent is true, parent must be non-null. With false, parent may be null and
    // only affects the layout params chosen during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortingIntroVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // subtitleContainer and subtitleText are each searched from rootView across its whole
      // subtree. Nesting between them is therefore not checked; each only needs to exist somewhere
      // under the root.
      id = R.id.subtitle_container;
      FrameLayout subtitleContainer = rootView.findViewById(id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FragmentSortingIntroVideoBinding((ConstraintLayout) rootView, continueButton,
          playerView, subtitleContainer, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
