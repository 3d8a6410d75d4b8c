/*
 * Holds the password rules: at least 8 characters, with at least one upper-case and one lower-case
 * letter.
 */
package com.fenrozo.onboarding.registration

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CreatePasswordViewModel @Inject constructor(
    private val analyticsLogger: RegistrationAnalyticsLogger
) : ViewModel() {

    fun hasMinChars(password: String) = password.length >= MIN_CHARS

    /**
     * Digits and symbols count toward the length but not toward case, so "abc12345" fails this
     * check.
     */
    fun hasMixedCase(password: String) = password.any { it.isUpperCase() } && password.any { it.isLowerCase() }

    fun passwordCreated() = analyticsLogger.trackStepCompleted("Create Password")

    private companion object {
        const val MIN_CHARS = 8
    }
}
