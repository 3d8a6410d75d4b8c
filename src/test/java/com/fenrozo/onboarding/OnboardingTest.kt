/*
 * Drives the onboarding screens in Robolectric against the test backend: login, verification,
 * registration, password reset and the tutorial. Registration runs through date, email, password,
 * name and code pages. The helpers find a field's inner text view, read its error text, fill
 * several fields and press submit, and report which activity was started next. Each test is
 * therefore a chain of step calls followed by waits on the outcome. Each step first waits for its
 * own first field, because a page may appear only after an earlier submit has been answered.
 */
package com.fenrozo.onboarding

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fenrozo.AppTest
import com.fenrozo.MainActivity
import com.fenrozo.TestPromise
import com.fenrozo.nativecore.NativeViewBridge
import com.fenrozo.nativecore.auth.AuthenticationRepository
import com.fenrozo.nativecore.utils.Result
import com.fenrozo.onboarding.login.LoginActivity
import com.fenrozo.onboarding.login.PasswordResetBaseActivity
import com.fenrozo.onboarding.registration.RegisterActivity
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OnboardingTest : AppTest() {

    /**
     * A field wraps either a text input or a number input; input_text is tried first and
     * input_number is used only when it is absent.
     */
    private fun Activity.input(id: Int): TextView =
        findViewById<View>(id).let { it.findViewById(R.id.input_text) ?: it.findViewById(R.id.input_number) }

    /**
     * Reads the message shown under a field, for example the email field's text after a refused
     * sign-in.
     */
    private fun Activity.error(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.error).text.toString()

    // Waits for the screen with the first field, fills the fields and submits.
    private fun Activity.step(vararg fields: Pair<Int, String>) {
        // Waiting on the first field ties the step to the page that owns it, so consecutive steps
        // fill pages in order rather than typing into the previous page.
        waitFor { findViewById<View>(fields.first().first) != null }
        fields.forEach { (id, text) -> input(id).text = text }
        // Filling and clicking in one call means each step submits its page exactly once.
        findViewById<View>(R.id.submit).performClick()
    }

    /**
     * Robolectric removes the intent it returns here, so each call reports a later start than the
     * one before.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity.component?.className

    // Registers with a Pottermore address and confirms the Pottermore step.
    private fun registerThroughThePottermoreStep(email: String): RegisterActivity {
        // The address is marked before registration begins so that it is already known when the
        // email page is submitted.
        backend.addPottermoreEmail(email)
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.step(R.id.day to "1", R.id.month to "2", R.id.year to "1990")
        register.step(R.id.email_input to email)
        // While the button is missing, ?. gives null and the condition stays false; the first time
        // the button exists it is clicked, performClick returns a Boolean, and the condition
        // becomes true.
        waitFor { register.findViewById<View>(R.id.button)?.performClick() != null }
        return register
    }

    /**
     * Pages are counted from zero, so with 5 pages this is true only when currentPage is 4.
     */
    private fun Activity.onLastPage() = findViewById<BarViewPageIndicator>(R.id.page_indicator).run { currentPage == pageCount - 1 }

    @Test
    fun signInShowsErrorsThenSucceedsAndResolvesTheOnboardingPromise() {
        backend.addUser("harry@example.com", "Password1", "gb")
        // The promise is installed before the login screen starts so that the successful sign-in
        // later in the test can resolve it with true.
        val promise = TestPromise().also { NativeViewBridge.onboardingPromise = it }
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app, "harry")).setup().get()
        // Even before any input, the email field already shows invalid_email.
        assertEquals(login.getString(R.string.invalid_email), login.error(R.id.email_input))

        login.step(R.id.email_input to "harry@example.com", R.id.password_input to "wrong")
        // This is the message that AccountHandlers.authResponse sets for status 4100, which its
        // signIn returns for a wrong password.
        waitFor { login.error(R.id.email_input) == "Incorrect username or password." }
        // Only the password is typed again; the email field keeps the address entered in the step
        // above.
        login.step(R.id.password_input to "Password1")
        waitFor { promise.value == true }
        assertTrue(sessionManager.isLoggedIn())
        assertEquals(MainActivity::class.java.name, login.started())
    }

    @Test
    fun unconfirmedAccountOpensVerificationWhichAnswers1812ToAWrongCode() {
        // The last argument leaves the account unconfirmed, so AccountHandlers.signIn answers 4101
        // with no tokens even though the password is right.
        backend.addUser("neville@example.com", "Password1", "gb", false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.step(R.id.email_input to "neville@example.com", R.id.password_input to "Password1")
        waitFor { shadowOf(login).peekNextStartedActivityForResult() != null }
        val verification = shadowOf(login).nextStartedActivityForResult
        assertEquals(1811, verification.requestCode)

        // Robolectric does not launch the requested activity itself, so the verification screen is
        // built here from the intent that login asked to start.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, verification.intent).setup().get()
        register.step(R.id.code_input to "wrong")
        waitFor { register.error(R.id.code_input) == register.getString(R.string.invalid_code) }
        assertEquals(1812, shadowOf(register).resultCode)
    }

    @Test
    fun adultRegistersConfirmsAndEndsSignedIn() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.step(R.id.day to "1", R.id.month to "2", R.id.year to "1990")
        register.step(R.id.email_input to "luna@example.com")
        register.step(R.id.password_input to "Password1")
        // The box is waited for before it is ticked so that the change lands on the page after the
        // password rather than on the old one.
        waitFor { register.findViewById<CheckBox>(R.id.marketing_opt_in) != null }
        register.findViewById<CheckBox>(R.id.marketing_opt_in).isChecked = true
        register.step(R.id.given_name to "Luna", R.id.family_name to "Lovegood")
        waitFor { register.findViewById<View>(R.id.code_input) != null }
        // The code page must be the indicator's last page; the two
        // registerThroughThePottermoreStep tests check the same for their paths.
        assertTrue(register.onLastPage())
        // The code is read only after the name page has been submitted, since in AccountHandlers
        // the account and its code are created by signUp.
        register.step(R.id.code_input to backend.confirmationCode("luna@example.com"))
        // The flow is over once the activity finishes; the session and the next started activity
        // are checked only after that.
        waitFor { register.isFinishing }
        assertTrue(sessionManager.isLoggedIn())
        assertEquals(MainActivity::class.java.name, register.started())
        // The ticked box must reach the backend as a true opt-in.
        assertEquals(true, backend.marketingOptIn("luna@example.com"))
    }

    @Test
    fun pottermorePathEndsOnItsLastPage() {
        val register = registerThroughThePottermoreStep("percy@example.com")
        register.step(R.id.password_input to "Password1")
        register.step(R.id.given_name to "Percy", R.id.family_name to "Weasley")
        waitFor { register.findViewById<View>(R.id.code_input) != null }
        assertTrue(register.onLastPage())
    }

    @Test
    fun anotherAddressAfterThePottermoreStepTakesThePlainPath() {
        val register = registerThroughThePottermoreStep("fred@example.com")
        waitFor { register.findViewById<View>(R.id.password_input) != null }
        // Two presses leave the password page and then the isPottermore step, landing back on the
        // email page.
        register.onBackPressed()
        register.onBackPressed()
        register.step(R.id.email_input to "george@example.com")
        register.step(R.id.password_input to "Password1")
        register.step(R.id.given_name to "George", R.id.family_name to "Weasley")
        waitFor { register.findViewById<View>(R.id.code_input) != null }
        assertTrue(register.onLastPage())
    }

    @Test
    fun underageDateOfBirthAsksForParentalConsent() {
        // A birthdate about ten years back is under both limits in AccountHandlers.underage, 13
        // for us and 16 elsewhere, whichever country is used.
        val year = DateTime.now().year - 10
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.step(R.id.day to "3", R.id.month to "4", R.id.year to "$year")
        waitFor { register.findViewById<View>(R.id.errorLogo) != null }
        register.findViewById<View>(R.id.submit).performClick()
        // The URL must carry the birthdate as year-month-day with month and day padded to two
        // digits, so day 3 and month 4 end as -04-03.
        assertTrue(shadowOf(register).nextStartedActivity.getStringExtra("url")!!.endsWith("/parental-consent?dob=$year-04-03"))
    }

    @Test
    fun passwordIsResetWithTheRightCodeOnly() {
        backend.addUser("ginny@example.com", "Password1", "gb")
        val reset = Robolectric.buildActivity(PasswordResetBaseActivity::class.java).setup().get()
        reset.step(R.id.email_input to "ginny@example.com")
        // The code and the new password go in together; the wrong code must be refused before the
        // right one is tried.
        reset.step(R.id.code_input to "wrong", R.id.password_input to "Password2")
        waitFor { reset.error(R.id.code_input) == reset.getString(R.string.invalid_code) }
        // Only the code is typed again, so Password2 from the step above is submitted once more
        // with the right code.
        reset.step(R.id.code_input to backend.confirmationCode("ginny@example.com"))
        waitFor { reset.findViewById<View>(R.id.header) != null }

        val repository = component<AuthenticationRepository>("getAuthenticationRepository")
        // A successful sign-in with Password2 shows that the reset replaced the stored password.
        val signIn = runBlocking { repository.signIn("ginny@example.com", "Password2") }
        assertEquals(2000, (signIn as Result.Success).data.signIn()?.statusCode())
    }

    @Test
    fun tutorialShowsItsPagesThenLeadsToSignIn() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertEquals(3, onboarding.findViewById<ViewPager2>(R.id.tutorial_pager).adapter?.itemCount)
        onboarding.findViewById<View>(R.id.sign_in).performClick()
        assertEquals(LoginActivity::class.java.name, onboarding.started())
    }
}
