/*
 * Holds the sign-in form state and performs sign-in. The view writes emailAddress and password,
 * and inputsFilled and isEmailValid derive from them. signIn calls the repository and reports
 * through exactly one of signInSuccessful, userNotVerifiedEvent or errorMessage.
 */
package com.fenrozo.onboarding.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.auth.AuthenticationRepository
import com.fenrozo.nativecore.auth.AuthenticationRepository.Companion.STATUS_CODE_OK
import com.fenrozo.nativecore.utils.Result
import com.fenrozo.onboarding.registration.RegistrationAnalyticsLogger
import com.fenrozo.onboarding.util.isValidEmail
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val resourceManager: ResourceManager,
    val authAnalyticsLogger: RegistrationAnalyticsLogger
) : ViewModel() {

    val emailAddress = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
    val userNotVerifiedEvent = MutableLiveData<Unit>()
    val signInSuccessful = MutableLiveData<Boolean>()

    val inputsFilled = MediatorLiveData<Boolean>().apply {
        val update = Observer<String?> { value = !emailAddress.value.isNullOrEmpty() && !password.value.isNullOrEmpty() }
        addSource(emailAddress, update)
        addSource(password, update)
    }

    fun isEmailValid(): LiveData<Boolean> =
        Transformations.map(emailAddress) { it.orEmpty().isValidEmail() }

    fun signIn() {
        viewModelScope.launch {
            // Null fields are sent as empty strings.
            val result = authenticationRepository.signIn(emailAddress.value.orEmpty(), password.value.orEmpty())
            // Data exists only for a Result.Success; on failure signIn is null, and the else
            // branch below runs.
            val signIn = (result as? Result.Success)?.data?.signIn()
            when {
                signIn?.statusCode() == STATUS_CODE_OK -> signInSuccessful.value = true
                signIn?.statusCode() == STATUS_CODE_USER_NOT_CONFIRMED -> userNotVerifiedEvent.value = Unit
                else -> errorMessage.value = signIn?.message() ?: (result as? Result.Failure)?.error?.message
                    ?: resourceManager.getString(R.string.login_error)
            }
        }
    }

    companion object {
        const val STATUS_CODE_USER_NOT_CONFIRMED = 4101
    }
}
