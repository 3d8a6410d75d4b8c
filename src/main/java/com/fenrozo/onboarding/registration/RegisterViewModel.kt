/*
 * Holds the values gathered across registration steps and makes the closing remote calls: sign-up,
 * code confirmation and code resend. All three calls read email, so it has to be set before any of
 * them runs.
 */
package com.fenrozo.onboarding.registration

import androidx.lifecycle.ViewModel
import com.fenrozo.nativecore.DateOfBirthHelper
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.auth.AuthenticationRepository
import com.fenrozo.nativecore.auth.AuthenticationRepository.Companion.REGISTER_STATUS_OK
import com.fenrozo.nativecore.auth.AuthenticationRepository.InvalidCodeException
import com.fenrozo.nativecore.utils.Result
import com.fenrozo.onboarding.OnboardingAnalyticsLogger
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import org.joda.time.format.ISODateTimeFormat
import javax.inject.Inject

class RegisterViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val authenticationRepository: AuthenticationRepository,
    private val resourceManager: ResourceManager,
    private val onboardingAnalyticsLogger: OnboardingAnalyticsLogger,
    private val registrationAnalyticsLogger: RegistrationAnalyticsLogger,
    private val dobHelper: DateOfBirthHelper
) : ViewModel() {

    var email = ""
    var password = ""
    var isPottermore = false

    /**
     * True only for a Result.Success whose sign-up status code equals REGISTER_STATUS_OK; any
     * other result, or a null anywhere along the chain, gives false. The step is logged before the
     * call, so failed attempts are counted too.
     */
    suspend fun signUp(givenName: String, familyName: String, marketingOptIn: Boolean): Boolean {
        // kept until the sign-in that follows confirmation, which sends it to the profile
        sessionManager.marketingOptIn = marketingOptIn
        registrationAnalyticsLogger.trackStepCompleted("Tell Us More")
        // The stored birth date goes out as an ISO date, so 15 March 2000 prints as 2000-03-15.
        val result = authenticationRepository.signUp(
            ISODateTimeFormat.date().print(dobHelper.get()), email, password, familyName, givenName, isPottermore
        )
        return (result as? Result.Success)?.data?.signUp()?.statusCode() == REGISTER_STATUS_OK
    }

    // Returns the error to show, or null once the account is confirmed and signed in.
    suspend fun confirm(code: String): String? {
        var error: String? = null
        // catch records the message and completes the flow, so firstOrNull returns null. An empty
        // flow or a null first value falls back to login_error.
        val data = authenticationRepository.confirmSignUp(email, password, code)
            .catch { error = resourceManager.getString(if (it is InvalidCodeException) R.string.invalid_code else R.string.login_error) }
            .firstOrNull()
        if (data == null) return error ?: resourceManager.getString(R.string.login_error)
        onboardingAnalyticsLogger.registrationCompleted()
        return null
    }

    /**
     * True only if the first value the flow emits is non-null; an empty flow gives false.
     */
    suspend fun resendCode(): Boolean = authenticationRepository.resendConfirmationCode(email).firstOrNull() != null
}
