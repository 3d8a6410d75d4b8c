/*
 * Binds the shared input layouts by view id and sets their label and input type; also checks email
 * format. textInput does its setup through a throwaway OnboardingInputHelper and returns the
 * binding, which callers use later to read the text.
 */
package com.fenrozo.onboarding.util

import android.text.InputType
import android.util.Patterns
import android.view.View
import androidx.annotation.StringRes
import com.renvotra.goog.wizardingworld.onboarding.databinding.IncludeInputBinding
import com.renvotra.goog.wizardingworld.onboarding.databinding.IncludeNumericInputBinding

class OnboardingInputHelper(private val binding: IncludeInputBinding) {

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun setInputType(type: Int) {
        // Flags are OR-ed onto TYPE_CLASS_TEXT: 0 gives plain text, and
        // TYPE_TEXT_VARIATION_PASSWORD gives a masked password.
        binding.inputText.inputType = InputType.TYPE_CLASS_TEXT or type
    }

    fun setEndIconVisibility(visible: Boolean) {
        binding.input.isEndIconVisible = visible
    }

    fun setText(text: String) {
        binding.inputText.setText(text)
    }
}

/**
 * The whole string must match; an empty string fails.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun View.textInput(id: Int, @StringRes label: Int, type: Int = 0): IncludeInputBinding =
    IncludeInputBinding.bind(findViewById(id)).also {
        OnboardingInputHelper(it).apply {
            setLabel(context.getString(label))
            setInputType(type)
        }
    }

fun View.numericInput(id: Int, @StringRes label: Int): IncludeNumericInputBinding =
    IncludeNumericInputBinding.bind(findViewById(id)).also { it.label.setText(label) }
