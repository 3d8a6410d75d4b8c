/*
 * Second reset step: it takes the confirmation code and a new password for the email carried in
 * its arguments and submits them through ResetPasswordViewModel. On success it moves to
 * ResetPasswordSuccessFragment with the same email. Injection runs in onCreate through a
 * password-reset component.
 */
package com.fenrozo.onboarding.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenrozo.MainApplication
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.util.numericInput
import com.fenrozo.onboarding.util.showStep
import com.fenrozo.onboarding.util.textInput
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class ResetPasswordFragment : Fragment(R.layout.fragment_reset_password) {

    companion object {
        /**
         * The email travels in the arguments, so a recreated fragment still knows which account it
         * is resetting.
         */
        fun newInstance(email: String) = ResetPasswordFragment().apply { arguments = bundleOf("email" to email) }
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<ResetPasswordViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MainApplication).appComponent.passwordResetComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
        // A missing email argument becomes an empty string, but requireArguments itself throws if
        // there are no arguments at all.
        val email = requireArguments().getString("email").orEmpty()
        val code = view.numericInput(R.id.code_input, R.string.confirmation_code_field)
        val password = view.textInput(R.id.password_input, R.string.new_password_field, InputType.TYPE_TEXT_VARIATION_PASSWORD)

        view.findViewById<View>(R.id.submit).setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The code and password are sent exactly as typed, without trimming.
                viewModel.resetPassword(email, code.inputNumber.text.toString(), password.inputText.text.toString())
                    ?.let { return@launch code.error.setText(it) }
                requireActivity().showStep(ResetPasswordSuccessFragment.newInstance(email))
            }
        }
    }
}
