package com.fenrozo

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenrozo.mediaplayer.video.VideoActivity
import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.data.ArticleReference
import com.fenrozo.nativecore.data.BridgeCard
import com.fenrozo.onboarding.TutorialPage
import com.fenrozo.onboarding.TutorialPageFragment
import com.fenrozo.onboarding.login.*
import com.fenrozo.onboarding.registration.*
import com.fenrozo.reader.ReaderActivity
import com.fenrozo.reader.data.Book
import com.fenrozo.sortinghat.*
import com.fenrozo.sortinghat.settings.*
import com.fenrozo.sortinghat.view.RomanNumeralView
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import javax.inject.Inject

// Each activity and fragment that DaggerAppComponent injects, created where the app creates it, gets its @Inject fields.
class ScreensTest : AppTest() {

    @Before
    fun signedIn() {
        signIn()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun assertInjected(target: Any) = generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }.filter { it.isAnnotationPresent(Inject::class.java) }
        .forEach { it.isAccessible = true; assertNotNull("${target.javaClass.simpleName}.${it.name}", it.get(target)) }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    @Test
    fun everyActivityIsInjectedByItsComponent() = listOf(
        Intent(app, SplashActivity::class.java),
        ActivitiesBridge.getMainIntent(app),
        ActivitiesBridge.getReaderIntent(app),
        ReaderActivity.newIntent(app, "missing.epub", Book("ebook-stone-gb", "The Philosopher's Stone", null, 0, null)),
        ActivitiesBridge.getArticleIntent(app, articleReference = ArticleReference("1yc2pCIkPqaMfcTFfoT3XQ")),
        VideoActivity.newIntent(app, null),
        ActivitiesBridge.getWebViewIntent(app, BridgeCard(null, null, "https://example.com")),
        ActivitiesBridge.getSortingHatIntent(app),
        SortingActivity.newIntent(app),
        ActivitiesBridge.getOnboardingIntent(app),
        LoginActivity.newIntent(app),
        PasswordResetBaseActivity.newIntent(app),
        RegisterActivity.newIntent(app)
    ).forEach { assertInjected(launch(it)) }

    @Test
    fun everyFragmentIsInjectedByItsComponent() = mapOf<Intent, List<Fragment>>(
        SortingActivity.newIntent(app) to listOf(
            SortingSoundOnFragment(), SortingCameraFragment(), SortingArFragment(), SortingClosingFragment(),
            SortingSelfieFragment(), SortingLoadingFragment(), SortingLoadingErrorFragment(), SortingPromptFragment(),
            SortingIntroVideoFragment(), QuestionTrollFragment(), QuestionSelectFragment(), QuestionVideoSwipeFragment(),
            QuestionVideoSwipeAnswerFragment(), QuestionBinaryFragment(), QuestionImageSwipeFragment(),
            QuestionStackSwipeFragment(), QuestionTelescopeSwipeFragment(), QuestionTextSwipeFragment(),
            SortingQuitDialog(), ChangeYourHouseFragment()
        ),
        RegisterActivity.newIntent(app) to listOf(
            VerificationFragment(), TellUsMoreFragment(), DateOfBirthFragment(), EmailFragment(),
            UnderageUserFragment(), CreatePasswordFragment(), PottermoreFragment()
        ),
        ActivitiesBridge.getOnboardingIntent(app) to listOf(TutorialPageFragment.newInstance(TutorialPage("Title", "Body"))),
        PasswordResetBaseActivity.newIntent(app) to listOf(ForgotPasswordFragment(), ResetPasswordFragment.newInstance("a@example.com"))
    ).forEach { (intent, fragments) ->
        val host = launch<FragmentActivity>(intent)
        fragments.forEach {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            assertInjected(it)
        }
        if (host is SortingActivity) assertInjected(RomanNumeralView(host))
    }
}
