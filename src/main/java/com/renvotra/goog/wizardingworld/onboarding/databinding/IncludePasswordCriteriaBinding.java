/*
 * Collects the views of a password-criteria layout, a guideline plus text and check-mark images,
 * into one object with a public final field per view. The static bind method builds it from a root
 * that is already inflated and holds no further state. bind checks seven ids one by one, and the
 * first id that does not resolve ends the search with a NullPointerException naming that id. The
 * root is cast to ConstraintLayout and returned by getRoot, so code that changes the layout must
 * keep that root type and all seven ids.
 */
package com.renvotra.goog.wizardingworld.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvotra.goog.wizardingworld.onboarding.R;

public final class IncludePasswordCriteriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held like the other views even though a Guideline only positions siblings; bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftPassRulesGuideline;

  @NonNull
  public final TextView minChars;

  @NonNull
  public final ImageView minCharsCheck;

  @NonNull
  public final TextView parseltongue;

  @NonNull
  public final TextView passRulesTitle;

  @NonNull
  public final ImageView passwordCombinationCheck;

  @NonNull
  public final TextView uppercaseLowercaseCombination;

  /**
   * Private, so bind's lookups are the only path to an instance. Argument order must match the
   * call in bind, because several parameters share the types TextView and ImageView and a swap
   * would still compile.
   */
  private IncludePasswordCriteriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftPassRulesGuideline, @NonNull TextView minChars,
      @NonNull ImageView minCharsCheck, @NonNull TextView parseltongue,
      @NonNull TextView passRulesTitle, @NonNull ImageView passwordCombinationCheck,
      @NonNull TextView uppercaseLowercaseCombination) {
    this.rootView = rootView;
    this.leftPassRulesGuideline = leftPassRulesGuideline;
    this.minChars = minChars;
    this.minCharsCheck = minCharsCheck;
    this.parseltongue = parseltongue;
    this.passRulesTitle = passRulesTitle;
    this.passwordCombinationCheck = passwordCombinationCheck;
    this.uppercaseLowercaseCombination = uppercaseLowercaseCombination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePasswordCriteriaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The checks run in field order. If, say, min_chars and parseltongue are both absent, the
    // exception names min_chars, because the block is left at the first null.
    missingId: {
      id = R.id.left_pass_rules_guideline;
      Guideline leftPassRulesGuideline = rootView.findViewById(id);
      if (leftPassRulesGuideline == null) {
        break missingId;
      }

      id = R.id.min_chars;
      TextView minChars = rootView.findViewById(id);
      if (minChars == null) {
        break missingId;
      }

      id = R.id.min_chars_check;
      ImageView minCharsCheck = rootView.findViewById(id);
      if (minCharsCheck == null) {
        break missingId;
      }

      id = R.id.parseltongue;
      TextView parseltongue = rootView.findViewById(id);
      if (parseltongue == null) {
        break missingId;
      }

      id = R.id.pass_rules_title;
      TextView passRulesTitle = rootView.findViewById(id);
      if (passRulesTitle == null) {
        break missingId;
      }

      id = R.id.password_combination_check;
      ImageView passwordCombinationCheck = rootView.findViewById(id);
      if (passwordCombinationCheck == null) {
        break missingId;
      }

      id = R.id.uppercase_lowercase_combination;
      TextView uppercaseLowercaseCombination = rootView.findViewById(id);
      if (uppercaseLowercaseCombination == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast can still fail with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new IncludePasswordCriteriaBinding((ConstraintLayout) rootView,
          leftPassRulesGuideline, minChars, minCharsCheck, parseltongue, passRulesTitle,
          passwordCombinationCheck, uppercaseLowercaseCombination);
    }
    // id holds the value from the failed lookup. getResourceName converts it to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
