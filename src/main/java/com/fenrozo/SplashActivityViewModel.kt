/*
 * Drives the splash screen by combining three flags (video finished, loading, error) into LiveData
 * values that tell the UI when the splash may end, when to show a spinner and when to show an
 * error. fetchFeatureFlags starts the feature-flag fetch in the background and refreshes the
 * session while it runs if the token is close to expiry. It then waits for the fetch. Each derived
 * value can only become true once videoComplete is true, so the UI must set it when the video
 * ends.
 */
package com.fenrozo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrozo.nativecore.FeatureFlagRepository
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.auth.AuthenticationRepository
import com.fenrozo.nativecore.utils.NonNullMutableLiveData
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class SplashActivityViewModel @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Starts true, so the splash cannot complete before a fetch has run and finished.
     */
    private val loading = NonNullMutableLiveData(true)
    private val error = NonNullMutableLiveData(false)
    val videoComplete = NonNullMutableLiveData(false)
    val splashComplete: LiveData<Boolean> = MediatorLiveData()
    val loadingIndicatorVisible: LiveData<Boolean> = MediatorLiveData()
    val errorVisible: LiveData<Boolean> = MediatorLiveData()

    /**
     * Each mediator recomputes on a change to any of its sources, so the order of updates does not
     * matter. For example, if the video ends while loading, the spinner shows; when loading later
     * turns false without an error, the splash completes and the spinner hides.
     */
    init {
        (splashComplete as MediatorLiveData<Boolean>).addSource(videoComplete) {
            (splashComplete as MediatorLiveData<Boolean>).value = isSplashComplete()
        }
        (splashComplete as MediatorLiveData<Boolean>).addSource(loading) {
            (splashComplete as MediatorLiveData<Boolean>).value = isSplashComplete()
        }
        (splashComplete as MediatorLiveData<Boolean>).addSource(error) {
            (splashComplete as MediatorLiveData<Boolean>).value = isSplashComplete()
        }

        (loadingIndicatorVisible as MediatorLiveData<Boolean>).addSource(loading) {
            (loadingIndicatorVisible as MediatorLiveData<Boolean>).value = isLoadingIndicatorVisible()
        }
        (loadingIndicatorVisible as MediatorLiveData<Boolean>).addSource(videoComplete) {
            (loadingIndicatorVisible as MediatorLiveData<Boolean>).value = isLoadingIndicatorVisible()
        }
        (loadingIndicatorVisible as MediatorLiveData<Boolean>).addSource(error) {
            (loadingIndicatorVisible as MediatorLiveData<Boolean>).value = isLoadingIndicatorVisible()
        }

        (errorVisible as MediatorLiveData<Boolean>).addSource(videoComplete) { videoComplete ->
            (errorVisible as MediatorLiveData<Boolean>).value = videoComplete && error.value
        }
        (errorVisible as MediatorLiveData<Boolean>).addSource(error) { error ->
            (errorVisible as MediatorLiveData<Boolean>).value = error && videoComplete.value
        }
    }

    /**
     * Only true after the video ends, so the spinner never overlays the video.
     */
    private fun isLoadingIndicatorVisible(): Boolean =
        videoComplete.value == true && loading.value == true && error.value == false

    private fun isSplashComplete(): Boolean =
        videoComplete.value == true && loading.value == false && error.value == false

    fun fetchFeatureFlags() {
        // postValue lets this run from any thread; the main thread applies the values later.
        loading.postValue(true)
        error.postValue(false)

        viewModelScope.launch(Dispatchers.IO) {
            // Because the fetch runs under this supervisor, its failure does not cancel this
            // coroutine, so the session refresh below still runs. The exception surfaces only at
            // await.
            val fetchJob = SupervisorJob(coroutineContext[Job])
            try {
                val fetchFeatureFlags = async(fetchJob) {
                    featureFlagRepository.fetchFeatureFlags()
                }

                // refresh the session when the access token expires within 30 minutes
                val sessionExpirationDate = sessionManager.getAuthData()?.accessTokenExpirationDate
                // For example, if the token expires at 10:20 and it is now 10:00, then 09:50 is
                // before now, so a refresh runs. With no auth data this check is skipped.
                if (sessionExpirationDate?.minusMinutes(30)?.isBeforeNow == true) {
                    when (val refreshResult = authenticationRepository.refreshUserSession()) {
                        is Result.Success -> {
                            if (refreshResult.data == false) {
                                // session could not be refreshed
                                authenticationRepository.signOut()
                            }
                        }
                        is Result.Failure -> {
                            // Sign-out happens only when the failure carries a non-null error.
                            refreshResult.error?.let {
                                authenticationRepository.signOut()
                            }
                        }
                    }
                }

                // Rethrows a failed fetch, so it reaches the catch below together with any
                // exception thrown by the refresh or sign-out.
                fetchFeatureFlags.await()
            } catch (e: Throwable) {
                Timber.e(e, "Failed to fetch feature flags")
                error.postValue(true)
            } finally {
                fetchJob.complete()
                // Loading always ends here. If error is true, the splash does not complete and the
                // error shows once the video has ended.
                loading.postValue(false)
            }
        }
    }
}
