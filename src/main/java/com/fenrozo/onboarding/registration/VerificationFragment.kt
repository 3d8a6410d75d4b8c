/*
 * Takes the emailed confirmation code, or requests a new one, through the activity-scoped
 * RegisterViewModel that already holds the email and password. On success it hands off to
 * RegisterActivity.onSignedIn; on failure the message shows under the field, and
 * RESULT_VERIFICATION_FAILED stays as the activity result until a later success replaces it.
 */
package com.fenrozo.onboarding.registration

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenrozo.MainApplication
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.util.numericInput
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class VerificationFragment : Fragment(R.layout.fragment_verification) {

    @Inject
    lateinit var factory: DaggerViewModelFactory<RegisterViewModel>

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MainApplication).appComponent.onboardingComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity(), factory).get(RegisterViewModel::class.java)
        val code = view.numericInput(R.id.code_input, R.string.confirmation_code_field)

        view.findViewById<View>(R.id.submit).setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val error = viewModel.confirm(code.inputNumber.text.toString())
                // The cast throws if any activity other than RegisterActivity hosts this fragment.
                val activity = requireActivity() as RegisterActivity
                if (error == null) return@launch activity.onSignedIn()
                code.error.text = error
                activity.setResult(RegisterActivity.RESULT_VERIFICATION_FAILED)
            }
        }
        view.findViewById<View>(R.id.resend_code).setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Each tap sends one request and shows a short toast whatever the outcome.
                val message = if (viewModel.resendCode()) R.string.code_sent else R.string.generic_error
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
