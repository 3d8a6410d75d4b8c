/*
 * Parses the three typed fields into a midnight DateTime and gets the underage verdict from the
 * authentication repository, logging the step before the call.
 */
package com.fenrozo.onboarding.registration

import androidx.lifecycle.ViewModel
import com.fenrozo.nativecore.auth.AuthenticationRepository
import com.fenrozo.nativecore.utils.KeyValueStore
import org.joda.time.DateTime
import javax.inject.Inject

class DateOfBirthViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    store: KeyValueStore,
    private val analyticsLogger: RegistrationAnalyticsLogger
) : ViewModel() {

    /**
     * For example, "31","2","2000" fails inside Joda and the exception is caught, while year
     * "2999" builds fine but fails isBeforeNow; both give null.
     */
    fun dateOf(day: String, month: String, year: String): DateTime? = try {
        DateTime(year.toInt(), month.toInt(), day.toInt(), 0, 0).takeIf { it.isBeforeNow }
    } catch (e: RuntimeException) {
        null
    }

    // null when the API cannot tell
    suspend fun isUnderage(dateOfBirth: DateTime): Boolean? {
        analyticsLogger.trackStepCompleted("Date Of Birth")
        return authenticationRepository.isUnderage(dateOfBirth)?.underage()?.underage()
    }
}
