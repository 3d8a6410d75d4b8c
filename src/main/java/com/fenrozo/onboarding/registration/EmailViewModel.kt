/*
 * Checks an email in two stages, format first and then a remote account lookup, and returns a
 * message ready to show or null.
 */
package com.fenrozo.onboarding.registration

import androidx.lifecycle.ViewModel
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.auth.AuthenticationRepository
import com.fenrozo.onboarding.util.isValidEmail
import com.renvotra.goog.wizardingworld.onboarding.R
import javax.inject.Inject

class EmailViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val resourceManager: ResourceManager,
    private val analyticsLogger: RegistrationAnalyticsLogger
) : ViewModel() {

    var isPottermore = false
        private set

    // Returns the error to show, or null when the address can be registered.
    suspend fun check(email: String): String? {
        if (!email.isValidEmail()) return resourceManager.getString(R.string.invalid_email)
        val accountType = authenticationRepository.getUserAccountType(email)
        if (accountType.isWW) return resourceManager.getString(R.string.email_in_use)
        // Written only once both checks pass; an earlier return leaves the previous value in
        // place.
        isPottermore = accountType.isPotterMore
        analyticsLogger.trackStepCompleted("Email")
        return null
    }
}
