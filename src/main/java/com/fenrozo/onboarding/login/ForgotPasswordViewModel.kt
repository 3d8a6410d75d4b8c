/*
 * Validates an email and requests a password-reset code, turning the outcome into an error string
 * or null.
 */
package com.fenrozo.onboarding.login

import androidx.lifecycle.ViewModel
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.auth.AuthenticationRepository.Companion.STATUS_CODE_OK
import com.fenrozo.onboarding.util.isValidEmail
import com.renvotra.goog.wizardingworld.onboarding.R
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val repository: PasswordResetRepository,
    private val resourceManager: ResourceManager
) : ViewModel() {

    // Returns the error to show, or null once a code was sent to the address.
    suspend fun requestCode(email: String): String? = when {
        // The format is checked first, so an invalid address never reaches the network.
        !email.isValidEmail() -> resourceManager.getString(R.string.invalid_email)
        // A failed call gives a null status, which does not equal STATUS_CODE_OK, so it falls to
        // the generic error like any other status.
        repository.forgotPassword(email) == STATUS_CODE_OK -> null
        else -> resourceManager.getString(R.string.generic_error)
    }
}
