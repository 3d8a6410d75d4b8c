/*
 * Submits the reset and turns the returned status code into an error string, logging a completed
 * step on success.
 */
package com.fenrozo.onboarding.login

import androidx.lifecycle.ViewModel
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.auth.AuthenticationRepository.Companion.STATUS_CODE_INCORRECT_CODE
import com.fenrozo.nativecore.auth.AuthenticationRepository.Companion.STATUS_CODE_OK
import com.fenrozo.onboarding.registration.RegistrationAnalyticsLogger
import com.renvotra.goog.wizardingworld.onboarding.R
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
    private val repository: PasswordResetRepository,
    private val resourceManager: ResourceManager,
    private val analyticsLogger: RegistrationAnalyticsLogger
) : ViewModel() {

    // Returns the error to show, or null once the password is changed.
    suspend fun resetPassword(email: String, code: String, password: String): String? =
        when (repository.resetPassword(email, code, password)) {
            STATUS_CODE_OK -> {
                // The analytics event fires only for STATUS_CODE_OK, before null signals success.
                analyticsLogger.trackStepCompleted("Reset Password")
                null
            }
            // A wrong code gets its own message. A null status from a failed call, and any other
            // code, fall to generic_error.
            STATUS_CODE_INCORRECT_CODE -> resourceManager.getString(R.string.invalid_code)
            else -> resourceManager.getString(R.string.generic_error)
        }
}
