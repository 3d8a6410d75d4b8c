/*
 * Drives a login screen. onCreate injects dependencies, inflates the binding and gets the view
 * model, then wires the email and password fields so each edit is copied into view model values,
 * and registers observers and click listeners. Submitting disables the button and both fields and
 * calls signIn. The errorMessage and userNotVerifiedEvent observers turn them back on. An
 * unverified user is sent to registration with request code 1811, and onActivityResult then either
 * posts a login error or closes this screen. A successful sign-in resolves any pending bridge
 * promise, clears it and opens the main intent.
 */
package com.fenrozo.onboarding.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.bridge.Promise
import com.google.android.material.textfield.TextInputLayout
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.NativeViewBridge
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.dagger.LoginComponentProvider
import com.fenrozo.onboarding.registration.RegisterActivity
import com.fenrozo.onboarding.util.OnboardingInputHelper
import com.fenrozo.onboarding.util.SimpleTextWatcher
import com.renvotra.goog.wizardingworld.onboarding.R
import com.renvotra.goog.wizardingworld.onboarding.databinding.ActivityLoginBinding
import com.renvotra.goog.wizardingworld.onboarding.databinding.IncludeInputBinding
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    companion object {
        /**
         * The "email" extra is put even when null; bindEmailView reads it back and falls back to
         * an empty string.
         */
        fun newIntent(context: Context, email: String? = null) =
            Intent(context, LoginActivity::class.java).putExtra("email", email)
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<LoginViewModel>

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as LoginComponentProvider).provideLoginComponent().inject(this)
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        setContentView(binding.root)
        // Fires on every layout pass, such as when the keyboard changes the window size, and
        // scrolls to the root's bottom so the lower controls stay in view; the listener is never
        // removed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.scrollContainer.scrollTo(0, binding.root.bottom)
            }
        })

        // Setting the prefilled email inside bindEmailView updates emailAddress before the
        // observers exist; LiveData still delivers the latest value once they become active.
        bindEmailView(binding.emailInput)
        bindPasswordView(binding.passwordInput)
        setObservers()
        setButtonClickListener()


        binding.createNewAccount.setOnClickListener {
            startActivity(RegisterActivity.newIntent(this))
        }

        binding.forgotPassword.setOnClickListener {
            startActivity(PasswordResetBaseActivity.newIntent(this))
        }

        binding.close.setOnClickListener {
            finish()
        }

        binding.backArrow.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.screen("Login Screen")
    }

    private fun setButtonClickListener() {
        binding.submit.setOnClickListener {
            // Blocks a second submit while signIn runs; the inputsFilled observer can also set the
            // button's enabled state if it emits meanwhile.
            binding.submit.isEnabled = false
            binding.emailInput.inputText.isEnabled = false
            binding.passwordInput.inputText.isEnabled = false
            viewModel.signIn()
            viewModel.authAnalyticsLogger.trackLoginSubmitted()
        }
    }

    private fun setObservers() {
        viewModel.isEmailValid().observe(
            this,
            Observer { isEmailValid ->
                val isEmailPristine = binding.emailInput.inputText.text?.length == 0
                // Example: an empty field counts as pristine, so it is neither flagged nor
                // checked; "a@" gives non-empty plus false, so the layout is activated. The !=
                // true test treats a null validity as invalid here.
                binding.emailInput.input.isActivated = !isEmailPristine && isEmailValid != true

                if (!isEmailPristine && isEmailValid) {
                    binding.emailInput.checkMark.visibility = View.VISIBLE
                } else {
                    binding.emailInput.checkMark.visibility = View.INVISIBLE
                }

                // Unlike the activation above, a null validity shows no error, because only an
                // explicit false matches.
                if (!isEmailPristine && isEmailValid == false) {
                    binding.emailInput.error.setText(R.string.invalid_email)
                    binding.emailInput.error.visibility = View.VISIBLE
                } else {
                    binding.emailInput.error.visibility = View.INVISIBLE
                }
            }
        )

        viewModel.inputsFilled.observe(
            this,
            Observer { inputsFilled ->
                binding.submit.isEnabled = inputsFilled
            }
        )

        viewModel.errorMessage.observe(
            this,
            Observer { errorMessage ->
                if (!errorMessage.isNullOrBlank()) {
                    // Null or blank messages are ignored, so clearing errorMessage leaves the
                    // previous text shown. The server message reuses the email error view and
                    // overwrites any invalid-email text until the email observer hides it.
                    binding.submit.isEnabled = true
                    binding.emailInput.error.text = errorMessage
                    binding.emailInput.error.visibility = View.VISIBLE
                    binding.emailInput.inputText.isEnabled = true
                    binding.passwordInput.inputText.isEnabled = true
                }
            }
        )

        viewModel.userNotVerifiedEvent.observe(
            this,
            Observer {
                binding.submit.isEnabled = true
                binding.emailInput.inputText.isEnabled = true
                binding.passwordInput.inputText.isEnabled = true
                // Hands the current credentials to registration in verification mode; the outcome
                // returns through onActivityResult under 1811.
                startActivityForResult(
                    RegisterActivity.newIntent(
                        this, emailAddress = viewModel.emailAddress.value,
                        password = viewModel.password.value, isVerificationScreen = true
                    ),
                    1811 // email verification request
                )
            }
        )

        viewModel.signInSuccessful.observe(
            this,
            Observer { signInSuccessful ->
                if (signInSuccessful) {
                    // finish only schedules closing, so the lines below still run. The promise is
                    // resolved once and nulled, so a later success cannot resolve it again.
                    finish()
                    val onboardingPromise: Promise? = NativeViewBridge.onboardingPromise
                    if (onboardingPromise != null) {
                        onboardingPromise.resolve(true)
                        NativeViewBridge.onboardingPromise = null
                    }
                    startActivity(ActivitiesBridge.getMainIntent(this))
                }
            }
        )
    }

    @SuppressLint("WrongConstant")
    private fun bindPasswordView(passwordInput: IncludeInputBinding) {
        val helper = OnboardingInputHelper(binding.passwordInput).apply {
            setLabel(getString(R.string.password_field))
            setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        }

        binding.passwordInput.input.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
        // Applied explicitly so the text starts masked even though the input type is the
        // visible-password variation.
        binding.passwordInput.inputText.setTransformationMethod(PasswordTransformationMethod.getInstance())
        helper.setEndIconVisibility(true)

        passwordInput.inputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Copies the whole text into viewModel.password after every edit.
                viewModel.password.value = passwordInput.inputText.text.toString()
            }
        })

        binding.passwordInput.input.setEndIconOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val editText = binding.passwordInput.input.editText
                val selectionEnd = editText?.selectionEnd ?: 0
                val isTransformed = editText?.transformationMethod is PasswordTransformationMethod
                if (isTransformed) {
                    editText?.transformationMethod = null
                } else {
                    editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Changing the transformation method can move the cursor, so the saved
                // selectionEnd puts it back; with no EditText it falls back to 0.
                editText?.setSelection(selectionEnd)

                // Logs the new state: true when the password has just become visible.
                viewModel.authAnalyticsLogger.onPasswordVisibilityToggled(!isTransformed)
            }
        })

    }

    private fun bindEmailView(emailInput: IncludeInputBinding) {
        val helper = OnboardingInputHelper(emailInput).apply {
            setLabel(getString(R.string.email_address_field))
            setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }

        emailInput.inputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the whole text into emailAddress on every change, the same effect as the
                // password watcher.
                viewModel.emailAddress.value = emailInput.inputText.text.toString()
            }
        })
        // Setting the text fires the watcher above, so a prefilled email reaches emailAddress
        // straight away.
        helper.setText(intent.getStringExtra("email") ?: "")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1811: email verification request
        if (requestCode == 1811) {
            // A failed verification goes through errorMessage, so its observer shows the text and
            // re-enables the inputs; any other result code, including a cancel, closes this
            // screen.
            if (resultCode == RegisterActivity.RESULT_VERIFICATION_FAILED) {
                viewModel.errorMessage.postValue(getString(R.string.login_error))
            } else {
                finish()
            }
        }
    }
}
