/*
 * Binds the fragment_sorting_settings layout: a title, icon, body, main button, subtitle container
 * with text, a footer text, and a footer button made of a LinearLayout with an icon and separate
 * on and off texts. inflate always finishes in bind, which resolves eleven ids in order. The
 * binding is built only when every id exists; otherwise bind throws a NullPointerException naming
 * the first missing id. All references are final and tied to the one view tree passed in.
 */
package com.fenrozo.sortinghat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrozo.sortinghat.R;

public final class FragmentSortingSettingsBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind's cast throws ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView footer;

  /**
   * footerButton is a LinearLayout, not a Button. footerButtonIcon and the two footer texts are
   * bound as separate fields, found from the root rather than through this layout.
   */
  @NonNull
  public final LinearLayout footerButton;

  @NonNull
  public final ImageView footerButtonIcon;

  /**
   * The off and on texts are two distinct TextViews. The binding exposes both and does not itself
   * choose between them.
   */
  @NonNull
  public final TextView footerButtonOffText;

  @NonNull
  public final TextView footerButtonOnText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView title;

  private FragmentSortingSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull Button button, @NonNull TextView footer, @NonNull LinearLayout footerButton,
      @NonNull ImageView footerButtonIcon, @NonNull TextView footerButtonOffText,
      @NonNull TextView footerButtonOnText, @NonNull ImageView icon,
      @NonNull FrameLayout subtitleContainer, @NonNull TextView subtitleText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.footer = footer;
    this.footerButton = footerButton;
    this.footerButtonIcon = footerButtonIcon;
    this.footerButtonOffText = footerButtonOffText;
    this.footerButtonOnText = footerButtonOnText;
    this.icon = icon;
    this.subtitleContainer = subtitleContainer;
    this.subtitleText = subtitleText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the new root. With attachToRoot true, the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_sorting_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortingSettingsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // Requesting LinearLayout here means a view of another class under footer_button throws
      // ClassCastException at this assignment, rather than the NullPointerException used for
      // absent ids.
      id = R.id.footer_button;
      LinearLayout footerButton = rootView.findViewById(id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.footer_button_icon;
      ImageView footerButtonIcon = rootView.findViewById(id);
      if (footerButtonIcon == null) {
        break missingId;
      }

      id = R.id.footer_button_off_text;
      TextView footerButtonOffText = rootView.findViewById(id);
      if (footerButtonOffText == null) {
        break missingId;
      }

      id = R.id.footer_button_on_text;
      TextView footerButtonOnText = rootView.findViewById(id);
      if (footerButtonOnText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments are
      // TextViews, so a swap still compiles but binds the wrong views.
      return new FragmentSortingSettingsBinding((ConstraintLayout) rootView, body, button, footer,
          footerButton, footerButtonIcon, footerButtonOffText, footerButtonOnText, icon,
          subtitleContainer, subtitleText, title);
    }
    // For example, if only footer_button_on_text is absent, the six preceding lookups pass and id
    // is R.id.footer_button_on_text. icon through title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
