/*
 * Gives typed access to the root and five child views of the fragment_sorting_ar layout. Callers
 * either go through inflate, which always finishes in bind, or call bind on an existing tree. bind
 * resolves the ids in a fixed order and builds the object only when every one is found, keeping
 * all references in final fields.
 */
package com.fenrozo.sortinghat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrozo.sortinghat.R;

public final class FragmentSortingArBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts the passed view to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueTxt;

  @NonNull
  public final ImageButton shutter;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout surface;

  private FragmentSortingArBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueTxt, @NonNull ImageButton shutter,
      @NonNull FrameLayout subtitleContainer, @NonNull TextView subtitleText,
      @NonNull FrameLayout surface) {
    this.rootView = rootView;
    this.continueTxt = continueTxt;
    this.shutter = shutter;
    this.subtitleContainer = subtitleContainer;
    this.subtitleText = subtitleText;
    this.surface = surface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortingArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done below, so parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sorting_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortingArBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A break leaves id naming the first view not found. For example, if continue_txt exists but
    // shutter does not, the block stops at shutter and the later ids are never checked.
    missingId: {
      id = R.id.continue_txt;
      TextView continueTxt = rootView.findViewById(id);
      if (continueTxt == null) {
        break missingId;
      }

      id = R.id.shutter;
      ImageButton shutter = rootView.findViewById(id);
      if (shutter == null) {
        break missingId;
      }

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

      id = R.id.surface;
      FrameLayout surface = rootView.findViewById(id);
      if (surface == null) {
        break missingId;
      }

      return new FragmentSortingArBinding((ConstraintLayout) rootView, continueTxt, shutter,
          subtitleContainer, subtitleText, surface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
