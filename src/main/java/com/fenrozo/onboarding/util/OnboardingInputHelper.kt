package com.fenrozo.onboarding.util

import android.text.InputType
import android.util.Patterns
import com.renvotra.goog.wizardingworld.onboarding.databinding.IncludeInputBinding

class OnboardingInputHelper(private val binding: IncludeInputBinding) {

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun setInputType(type: Int) {
        binding.inputText.inputType = InputType.TYPE_CLASS_TEXT or type
    }

    fun setEndIconVisibility(visible: Boolean) {
        binding.input.isEndIconVisible = visible
    }

    fun setText(text: String) {
        binding.inputText.setText(text)
    }
}

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
