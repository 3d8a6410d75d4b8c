/*
 * Adds each listed fragment and the quit dialog in turn to one running SortingActivity, then reads
 * back every @Inject field of the instance by reflection. RomanNumeralView is checked the same
 * way, built directly on that activity.
 */
package com.fenrozo

import com.fenrozo.sortinghat.ChangeYourHouseFragment
import com.fenrozo.sortinghat.QuestionBinaryFragment
import com.fenrozo.sortinghat.QuestionImageSwipeFragment
import com.fenrozo.sortinghat.QuestionSelectFragment
import com.fenrozo.sortinghat.QuestionStackSwipeFragment
import com.fenrozo.sortinghat.QuestionTelescopeSwipeFragment
import com.fenrozo.sortinghat.QuestionTextSwipeFragment
import com.fenrozo.sortinghat.QuestionTrollFragment
import com.fenrozo.sortinghat.QuestionVideoSwipeAnswerFragment
import com.fenrozo.sortinghat.QuestionVideoSwipeFragment
import com.fenrozo.sortinghat.SortingActivity
import com.fenrozo.sortinghat.SortingClosingFragment
import com.fenrozo.sortinghat.SortingLoadingErrorFragment
import com.fenrozo.sortinghat.SortingLoadingFragment
import com.fenrozo.sortinghat.SortingPromptFragment
import com.fenrozo.sortinghat.SortingQuitDialog
import com.fenrozo.sortinghat.SortingSelfieFragment
import com.fenrozo.sortinghat.view.RomanNumeralView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import javax.inject.Inject

// The Sorting Hat screens that DaggerAppComponent injects and no other test reaches get their @Inject fields.
class ScreensTest : AppTest() {

    private fun assertInjected(target: Any) = generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }.filter { it.isAnnotationPresent(Inject::class.java) }
        .forEach { it.isAccessible = true; assertNotNull("${target.javaClass.simpleName}.${it.name}", it.get(target)) }

    @Test
    fun sortingFragmentsAreInjectedByTheirComponent() {
        signIn()
        // Robolectric's media player rejects data sources it has no info for; this gives every
        // source a 1000 ms duration and no preparation delay, so screens that play media can be
        // created.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val host = Robolectric.buildActivity(SortingActivity::class.java, SortingActivity.newIntent(app)).setup().get()
        listOf(
            SortingClosingFragment(), SortingSelfieFragment(), SortingLoadingFragment(), SortingLoadingErrorFragment(),
            SortingPromptFragment(), QuestionTrollFragment(), QuestionSelectFragment(), QuestionVideoSwipeFragment(),
            QuestionVideoSwipeAnswerFragment(), QuestionBinaryFragment(), QuestionImageSwipeFragment(),
            QuestionStackSwipeFragment(), QuestionTelescopeSwipeFragment(), QuestionTextSwipeFragment(),
            SortingQuitDialog(), ChangeYourHouseFragment()
        ).forEach {
            // commitNow attaches the fragment synchronously, so onAttach and its injection have
            // run before the fields are read.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            assertInjected(it)
        }
        assertInjected(RomanNumeralView(host))
    }
}
