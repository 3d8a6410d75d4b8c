/*
 * First step of the password reset: it collects an email address and asks the ViewModel to send a
 * code. On submit, the trimmed address is checked and sent in a coroutine. An error string appears
 * under the field; on success the flow moves to ResetPasswordFragment with the same address. Each
 * resume logs a screen event.
 */
package com.fenrozo.onboarding.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenrozo.MainApplication
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.util.showStep
import com.fenrozo.onboarding.util.textInput
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class ForgotPasswordFragment : Fragment(R.layout.fragment_forgot_password) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<ForgotPasswordViewModel>

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MainApplication).appComponent.passwordResetComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
        val input = view.textInput(R.id.email_input, R.string.email_address_field, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        view.findViewById<View>(R.id.submit).setOnClickListener {
            val email = input.inputText.text.toString().trim()
            // The view lifecycle scope cancels the request if the view is destroyed, so the UI is
            // not touched afterwards.
            viewLifecycleOwner.lifecycleScope.launch {
                // A non-null result is the error text: it is shown, and the coroutine returns
                // before navigating.
                viewModel.requestCode(email)?.let { return@launch input.error.setText(it) }
                requireActivity().showStep(ResetPasswordFragment.newInstance(email))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.screen("Forgot Password Screen")
    }
}
