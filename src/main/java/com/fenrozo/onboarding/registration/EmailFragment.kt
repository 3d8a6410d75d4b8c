/*
 * First registration step. It validates the typed email with EmailViewModel and, when it passes,
 * stores it in the shared RegisterViewModel. It then shows the next step, chosen by a flag on
 * EmailViewModel.
 */
package com.fenrozo.onboarding.registration

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.dagger.RegisterComponentProvider
import com.fenrozo.onboarding.util.showStep
import com.fenrozo.onboarding.util.textInput
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class EmailFragment : Fragment(R.layout.fragment_email) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<EmailViewModel>

    /**
     * Injects before onViewCreated reads viewModelFactory; the application context has to
     * implement RegisterComponentProvider or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as RegisterComponentProvider).provideRegisterComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(EmailViewModel::class.java)
        // Activity-scoped, so it is the same RegisterViewModel that any other fragment of this
        // activity gets.
        val registerViewModel = ViewModelProvider(requireActivity()).get(RegisterViewModel::class.java)
        val input = view.textInput(R.id.email_input, R.string.email_address_field, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        view.findViewById<View>(R.id.submit).setOnClickListener {
            val email = input.inputText.text.toString().trim()
            // Runs in the view's lifecycle scope, so it is cancelled if the view goes away
            // mid-check.
            viewLifecycleOwner.lifecycleScope.launch {
                // A non-null result from check is shown as the field error and ends this tap; null
                // lets it go on.
                viewModel.check(email)?.let { return@launch input.error.setText(it) }
                registerViewModel.email = email
                registerViewModel.isPottermore = false
                requireActivity().showStep(if (viewModel.isPottermore) PottermoreFragment() else CreatePasswordFragment())
            }
        }
    }
}
