package com.fenrozo

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenrozo.mediaplayer.video.VideoActivity
import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.data.ArticleReference
import com.fenrozo.nativecore.data.BridgeCard
import com.fenrozo.onboarding.OnboardingActivity
import com.fenrozo.onboarding.TutorialPage
import com.fenrozo.onboarding.TutorialPageFragment
import com.fenrozo.onboarding.login.ForgotPasswordFragment
import com.fenrozo.onboarding.login.LoginActivity
import com.fenrozo.onboarding.login.PasswordResetBaseActivity
import com.fenrozo.onboarding.login.ResetPasswordFragment
import com.fenrozo.onboarding.registration.CreatePasswordFragment
import com.fenrozo.onboarding.registration.DateOfBirthFragment
import com.fenrozo.onboarding.registration.EmailFragment
import com.fenrozo.onboarding.registration.PottermoreFragment
import com.fenrozo.onboarding.registration.RegisterActivity
import com.fenrozo.onboarding.registration.TellUsMoreFragment
import com.fenrozo.onboarding.registration.UnderageUserFragment
import com.fenrozo.onboarding.registration.VerificationFragment
import com.fenrozo.reader.ReaderActivity
import com.fenrozo.reader.data.Book
import com.fenrozo.sortinghat.*
import com.fenrozo.sortinghat.settings.SortingCameraFragment
import com.fenrozo.sortinghat.settings.SortingSoundOnFragment
import com.fenrozo.sortinghat.view.RomanNumeralView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import javax.inject.Inject

// Each activity and fragment that DaggerAppComponent injects is created where the app creates it and gets every
// @Inject field from its component.
class ScreensTest : AppTest() {

    private fun assertInjected(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach {
                it.isAccessible = true
                assertNotNull("${target.javaClass.simpleName}.${it.name}", it.get(target))
            }
            type = type.superclass
        }
    }

    private fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun everyActivityIsInjectedByItsComponent() {
        signIn()
        listOf(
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
    }

    @Test
    fun everyFragmentIsInjectedByItsComponent() {
        signIn()
        val hosted: Map<Intent, List<Fragment>> = mapOf(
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
        )
        for ((intent, fragments) in hosted) {
            val host = launch<FragmentActivity>(intent)
            for (fragment in fragments) {
                host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                assertInjected(fragment)
            }
            if (host is SortingActivity) assertInjected(RomanNumeralView(host))
        }
    }
}
