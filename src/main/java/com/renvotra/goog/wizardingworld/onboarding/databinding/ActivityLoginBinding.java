/*
 * View binding for the login layout. inflate always inflates without attaching and then calls
 * bind. bind looks up each required view by id in a fixed order, wraps the two included input
 * layouts in IncludeInputBinding, and throws NullPointerException naming the first id it cannot
 * find. On success the fields hold the found views, and getRoot returns the root, which must be a
 * LinearLayout.
 */
package com.renvotra.goog.wizardingworld.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvotra.goog.wizardingworld.onboarding.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView createNewAccount;

  @NonNull
  public final IncludeInputBinding emailInput;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final IncludeInputBinding passwordInput;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Button submit;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView close, @NonNull TextView createNewAccount,
      @NonNull IncludeInputBinding emailInput, @NonNull TextView forgotPassword,
      @NonNull IncludeInputBinding passwordInput, @NonNull ScrollView scrollContainer,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.close = close;
    this.createNewAccount = createNewAccount;
    this.emailInput = emailInput;
    this.forgotPassword = forgotPassword;
    this.passwordInput = passwordInput;
    this.scrollContainer = scrollContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding by hand keeps root as the inflated layout; inflating
    // with attach true would return the parent instead. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The only way out of this block without a break is the return below. Reaching the throw
    // therefore means a lookup failed, and id holds the id it tried.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create_new_account;
      TextView createNewAccount = rootView.findViewById(id);
      if (createNewAccount == null) {
        break missingId;
      }

      id = R.id.email_input;
      View emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by
      // IncludeInputBinding.bind before the next lookup runs.
      IncludeInputBinding binding_emailInput = IncludeInputBinding.bind(emailInput);

      id = R.id.forgot_password;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password_input;
      View passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }
      IncludeInputBinding binding_passwordInput = IncludeInputBinding.bind(passwordInput);

      id = R.id.scroll_container;
      ScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, backArrow, close, createNewAccount,
          binding_emailInput, forgotPassword, binding_passwordInput, scrollContainer, submit);
    }
    // getResourceName returns the full "package:type/entry" name, such as one ending in
    // ":id/submit", so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
