/*
 * Exercises the splash view model against the BackendServer. Completion needs both the intro video
 * to have finished and the feature flags to be fetched, and a session near expiry is refreshed, or
 * signed out if the refresh fails.
 */
package com.fenrozo

import android.app.Activity
import android.content.Context
import com.fenrozo.nativecore.dagger.ActivityModule
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.data.AuthData
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SplashActivityViewModelTest : AppTest() {

    /**
     * Builds the view model the way an activity would get it: an activity component around a
     * plain, never-created Activity, whose private factory getter is reached through component().
     */
    private fun viewModel(): SplashActivityViewModel {
        val activityComponent = app.appComponent.activityComponent()
            .create(ActivityModule(Robolectric.buildActivity(Activity::class.java).get()))
        return component<DaggerViewModelFactory<SplashActivityViewModel>>(
            "getDaggerViewModelFactoryOfSplashActivityViewModel", activityComponent
        ).create(SplashActivityViewModel::class.java).apply {
            // Empty forever-observers keep each LiveData active, so values derived from other
            // LiveData are computed without a lifecycle owner.
            splashComplete.observeForever { }
            loadingIndicatorVisible.observeForever { }
            errorVisible.observeForever { }
        }
    }

    @Test
    fun splashCompletesOnceTheVideoEndsAndFlagsAreFetched() {
        val viewModel = viewModel()
        viewModel.videoComplete.value = true
        // With the video done but the flags not yet fetched, the loading indicator shows.
        assertEquals(true, viewModel.loadingIndicatorVisible.value)
        viewModel.fetchFeatureFlags()
        waitFor { viewModel.splashComplete.value == true }
        assertEquals(false, viewModel.loadingIndicatorVisible.value)
        // Fetched flags are stored as JSON text in the fenrozo preferences.
        val flags = app.getSharedPreferences("fenrozo", Context.MODE_PRIVATE).getString("feature_flags", "")!!
        assertTrue(flags.contains("\"ebooks\":true"))
    }

    @Test
    fun aTokenExpiringWithinHalfAnHourIsRefreshed() {
        signIn()
        val old = sessionManager.getAuthData()!!
        // expiresIn is an absolute time in millis; ten minutes from now falls inside the half-hour
        // window the test name refers to.
        sessionManager.setAuthData(old.copy(expiresIn = DateTime.now().plusMinutes(10).millis))
        val viewModel = viewModel()
        viewModel.fetchFeatureFlags()
        viewModel.videoComplete.value = true
        waitFor { viewModel.splashComplete.value == true }
        assertNotEquals(old.accessToken, sessionManager.getAuthData()!!.accessToken)
    }

    @Test
    fun aFailedRefreshSignsOut() {
        // No one is signed in here, so the refresh token is one the backend never issued and the
        // refresh fails.
        sessionManager.setAuthData(AuthData(DateTime.now().plusMinutes(10).millis, "access", "unknown"))
        val viewModel = viewModel()
        viewModel.fetchFeatureFlags()
        viewModel.videoComplete.value = true
        // The splash still completes after the failed refresh.
        waitFor { viewModel.splashComplete.value == true }
        assertFalse(sessionManager.isLoggedIn())
    }
}
