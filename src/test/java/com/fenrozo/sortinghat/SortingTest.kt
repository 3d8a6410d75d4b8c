/*
 * Runs the sorting flow in Robolectric for a signed-in user. The intro screen is shown for
 * unsorted and sorted users, and the ceremony runs in SortingActivity, whose steps are fragments
 * in a navigation host. The helpers reach the fragment the host shows, click inside it, idle the
 * main looper and read the current destination id, so each test checks which step the flow moved
 * to. The camera step depends on whether permissions are granted and whether the
 * com.google.ar.core package is installed.
 */
package com.fenrozo.sortinghat

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.fenrozo.AppTest
import com.fenrozo.analytics.service.AnalyticsService
import com.fenrozo.crashreporting.CrashReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

class SortingTest : AppTest() {

    @Before
    fun signedIn() {
        signIn()
        // Stands in for the device's decoder: the prologue lasts 6 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6000, 0) }
    }

    @Test
    fun introForAnUnsortedUserStartsTheCeremonyAndClosesWhenItEnds() {
        val intro = Robolectric.buildActivity(SortingIntroActivity::class.java).setup().get()
        assertEquals("Discover your Hogwarts house", intro.binding.title.text.toString())
        assertEquals(View.GONE, intro.binding.houseIcon.visibility)
        intro.binding.startCeremonyButton.performClick()
        // The ceremony must be started for a result, because the intro finishes only when that
        // result arrives.
        val started = shadowOf(intro).nextStartedActivityForResult
        assertEquals(SortingActivity::class.java.name, started.intent.component?.className)
        assertEquals(6666, started.requestCode)
        assertTrue(AnalyticsService.messages.any { it.name == "Start The Sorting Ceremony" && it.properties["status"] == "unsorted" })
        assertEquals("Starting Sorting hat with status: unsorted", CrashReporter.breadcrumbs.last())
        // RESULT_OK with no data must be enough to close the intro.
        shadowOf(intro).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun introForASortedUser() {
        // A second signIn with a house gives the intro a sorted user to show.
        signIn(email = "harry@example.com", house = "Gryffindor")
        val intro = Robolectric.buildActivity(SortingIntroActivity::class.java).setup().get()
        assertEquals("You belong in Gryffindor", intro.binding.title.text.toString())
        assertEquals("G", intro.binding.houseIcon.text.toString())
        assertEquals("Retake the Sorting Ceremony", intro.binding.startCeremonyButton.text.toString())
    }

    @Test
    fun soundStepShowsSubtitlesTogglesThemAndContinuesToTheCamera() {
        val activity = sorting()
        // One second of the 6 s prologue passes, which is enough for the first subtitle to be
        // showing.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val subtitle = view(activity, R.id.subtitle_text) as TextView
        assertEquals("Welcome to Hogwarts.", subtitle.text.toString())
        assertEquals(View.VISIBLE, subtitle.visibility)
        // The footer button turns subtitles off: the container must hide and the off text must
        // show.
        view(activity, R.id.footer_button).performClick()
        assertEquals(View.GONE, view(activity, R.id.subtitle_container).visibility)
        assertEquals(View.VISIBLE, view(activity, R.id.footer_button_off_text).visibility)
        assertTrue(AnalyticsService.messages.any { it.name == "Subtitle Disabled" })
        click(activity, R.id.button)
        assertEquals(R.id.sortingCameraFragment, destination(activity))
    }

    @Test
    fun cameraWithoutArCoreShowsTheDialogAndCancelGoesToTheIntroVideo() {
        val activity = cameraStep(granted = true)
        // With no com.google.ar.core package installed, the camera step opens the ArMessageDialog;
        // its negative button must lead to the intro video.
        arDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.sortingIntroVideoFragment, destination(activity))
    }

    @Test
    fun arCoreDownloadOpensThePlayStoreOnlyOnTheTap() {
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(SortingActivity::class.java).setup()
        // Two clicks on button move from the sound step to the camera step, as in cameraStep.
        repeat(2) { click(controller.get(), R.id.button) }
        arDialog(controller.get()).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("market://details?id=com.google.ar.core", shadowOf(app).nextStartedActivity.dataString)
        // Recreating the activity must keep the camera step and start nothing; the market intent
        // was already removed by nextStartedActivity above, so null shows that no new start
        // happened.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.sortingCameraFragment, destination(controller.get()))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun cameraWithArCoreOpensArWhoseContinueFinishesTheCeremony() {
        // Installing the package in the shadow PackageManager makes com.google.ar.core look
        // installed, so the AR step opens instead of the dialog.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.ar.core" })
        val activity = cameraStep(granted = true)
        assertEquals(R.id.sortingArFragment, destination(activity))
        view(activity, R.id.continue_txt).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun cameraDeniedGoesToTheIntroVideo() {
        val activity = cameraStep(granted = false)
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is delivered by calling onRequestPermissionsResult directly, with
        // PERMISSION_DENIED for each permission in the last request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.sortingIntroVideoFragment, destination(activity))
    }

    private fun sorting() = Robolectric.buildActivity(SortingActivity::class.java).setup().get()

    private fun cameraStep(granted: Boolean): SortingActivity {
        // Permissions are granted before the activity is built, so the camera step finds them
        // already held.
        if (granted) shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val activity = sorting()
        // The first click leaves the sound step and the second leaves the camera intro, as in the
        // sound-step test.
        click(activity, R.id.button)
        click(activity, R.id.button)
        return activity
    }

    /**
     * The dialog is the only child fragment of the shown step; single() fails the test if there is
     * none or more than one.
     */
    private fun arDialog(activity: SortingActivity) = (navHost(activity).childFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.single() as ArMessageDialog).dialog as AlertDialog

    private fun navHost(activity: SortingActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.sorting_nav_host) as NavHostFragment

    /**
     * Null if the nav controller has no current destination.
     */
    private fun destination(activity: SortingActivity) = navHost(activity).navController.currentDestination?.id

    /**
     * Looks the id up only in the view of the fragment the host shows, so views of other steps
     * cannot be found.
     */
    private fun view(activity: SortingActivity, id: Int): View =
        navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    private fun click(activity: SortingActivity, id: Int) {
        view(activity, id).performClick()
        // Idling after the click runs the navigation it posts, so destination then reads the new
        // step.
        ShadowLooper.idleMainLooper()
    }
}
