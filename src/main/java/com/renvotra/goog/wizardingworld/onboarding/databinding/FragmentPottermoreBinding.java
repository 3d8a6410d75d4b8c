/*
 * Holds typed references into a view tree whose root is a ScrollView. inflate produces the tree
 * and passes it to bind, which looks up eight children by ID and hands them to the private
 * constructor. Each field is final and set once, so a binding reflects only the tree it was bound
 * to. bind throws a NullPointerException naming the first ID not found, searching in the order
 * body, button, divider, header, left_guideline, logo, right_guideline, space.
 */
package com.renvotra.goog.wizardingworld.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvotra.goog.wizardingworld.onboarding.R;

public final class FragmentPottermoreBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts its argument to that class. getRoot returns this same
   * instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView header;

  /**
   * Guidelines are not drawn, but bind still requires both of them. Removing either from the
   * layout makes binding fail just as removing a visible view would.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Space is likewise required. A layout without a view of this ID makes bind throw even though
   * nothing visible is missing.
   */
  @NonNull
  public final Space space;

  private FragmentPottermoreBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull Button button, @NonNull ImageView divider, @NonNull TextView header,
      @NonNull Guideline leftGuideline, @NonNull ImageView logo, @NonNull Guideline rightGuideline,
      @NonNull Space space) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.divider = divider;
    this.header = header;
    this.leftGuideline = leftGuideline;
    this.logo = logo;
    this.rightGuideline = rightGuideline;
    this.space = space;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPottermoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPottermoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does it only when attachToParent is true, which
    // needs a non-null parent, while the parent argument still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_pottermore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPottermoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Worked case: if a layout lacks both logo and space, only logo is reported. Its check runs
    // first and breaks out before space is tried.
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

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a ScrollView. It runs only after all eight
      // lookups succeed.
      return new FragmentPottermoreBinding((ScrollView) rootView, body, button, divider, header,
          leftGuideline, logo, rightGuideline, space);
    }
    // Reached only by a break. The readable resource name of the failing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
