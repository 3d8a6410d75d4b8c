/*
 * Binds the fragment_sorting_intro layout, holding nine child references under a ConstraintLayout
 * root, including a Barrier helper. A one-argument inflate delegates to the three-argument form
 * with no parent, and that form hands the inflated tree to bind. bind checks the nine ids in
 * declaration order and returns an instance only after all are found. Any gap ends in a
 * NullPointerException naming the first missing id.
 */
package com.fenrozo.sortinghat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrozo.sortinghat.R;

public final class FragmentSortingIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper found by id like any other child. It is looked up first,
   * so a layout lacking it fails before any other view is checked.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView houseIcon;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final ImageView ornament;

  @NonNull
  public final ImageView sortingHatBackground;

  @NonNull
  public final Button startCeremonyButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentSortingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView close, @NonNull TextView houseIcon,
      @NonNull TextView learnMoreButton, @NonNull ImageView ornament,
      @NonNull ImageView sortingHatBackground, @NonNull Button startCeremonyButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.close = close;
    this.houseIcon = houseIcon;
    this.learnMoreButton = learnMoreButton;
    this.ornament = ornament;
    this.sortingHatBackground = sortingHatBackground;
    this.startCeremonyButton = startCeremonyButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and nothing is attached.
    // false is required here, because attaching would call addView on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflating with it true would return parent rather than
    // the new root. Attachment, when asked for, happens through addView, so bind still receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_sorting_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortingIntroBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.house_icon;
      TextView houseIcon = rootView.findViewById(id);
      if (houseIcon == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = rootView.findViewById(id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.ornament;
      ImageView ornament = rootView.findViewById(id);
      if (ornament == null) {
        break missingId;
      }

      id = R.id.sorting_hat_background;
      ImageView sortingHatBackground = rootView.findViewById(id);
      if (sortingHatBackground == null) {
        break missingId;
      }

      id = R.id.start_ceremony_button;
      Button startCeremonyButton = rootView.findViewById(id);
      if (startCeremonyButton == null) {
        break missingId;
      }

      // subtitle and title are looked up last. If both are absent, id still holds R.id.subtitle
      // when the block is left, so only subtitle is reported.
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Another root type throws
      // ClassCastException, even after all nine lookups succeed.
      return new FragmentSortingIntroBinding((ConstraintLayout) rootView, barrier, close, houseIcon,
          learnMoreButton, ornament, sortingHatBackground, startCeremonyButton, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
