/*
 * Builds the tutorial pages from two string-array resources, one for titles and one for bodies.
 */
package com.fenrozo.onboarding

import android.app.Application
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.environment.AppEnvironment
import com.renvotra.goog.wizardingworld.onboarding.R
import okhttp3.OkHttpClient
import javax.inject.Inject

data class TutorialPage(val title: String, val body: String)

class OnboardingRepository @Inject constructor(
    private val application: Application,
    okHttpClientBuilder: OkHttpClient.Builder,
    environment: AppEnvironment,
    apiClient: ApiClient
) {
    fun tutorialPages(): List<TutorialPage> = application.resources.run {
        // zip pairs titles and bodies by index and stops at the shorter array, so 4 titles and 3
        // bodies give 3 pages.
        getStringArray(R.array.tutorial_titles).zip(getStringArray(R.array.tutorial_bodies), ::TutorialPage)
    }
}
