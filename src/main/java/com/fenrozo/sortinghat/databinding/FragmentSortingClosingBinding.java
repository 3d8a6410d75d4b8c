/*
 * Binds the fragment_sorting_closing layout: a ConstraintLayout root holding a continue button, an
 * ExoPlayer PlayerView and a SubtitleView. Instances come only from bind, reached directly or
 * through inflate, and they hold final references into that one view tree.
 */
package com.fenrozo.sortinghat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.fenrozo.sortinghat.R;

public final class FragmentSortingClosingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  /**
   * PlayerView and SubtitleView come from the ExoPlayer UI library and are found by id like
   * framework widgets. A view of another class under that id fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SubtitleView subtitle;

  private FragmentSortingClosingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull PlayerView playerView,
      @NonNull SubtitleView subtitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.playerView = playerView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortingClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params
    // without adding the view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sorting_closing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortingClosingBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SubtitleView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new FragmentSortingClosingBinding((ConstraintLayout) rootView, continueButton,
          playerView, subtitle);
    }
    // getResourceName turns the id kept from the failed lookup into a full name of the form
    // package:id/player_view. This lets the message name the missing view rather than show a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
