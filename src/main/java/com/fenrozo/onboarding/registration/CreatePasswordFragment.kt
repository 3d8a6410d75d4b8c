/*
 * Registration step for choosing a password. Each text change re-checks length and mixed case,
 * shows a tick for each criterion met, and enables submit only when both hold. Submit stores the
 * password in the activity-scoped RegisterViewModel, logs the step, and shows TellUsMoreFragment.
 */
package com.fenrozo.onboarding.registration

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.dagger.RegisterComponentProvider
import com.fenrozo.onboarding.util.SimpleTextWatcher
import com.fenrozo.onboarding.util.showStep
import com.fenrozo.onboarding.util.textInput
import com.renvotra.goog.wizardingworld.onboarding.R
import com.renvotra.goog.wizardingworld.onboarding.databinding.IncludePasswordCriteriaBinding
import javax.inject.Inject

class CreatePasswordFragment : Fragment(R.layout.fragment_create_password) {

    @Inject
    lateinit var passwordViewModelFactory: DaggerViewModelFactory<CreatePasswordViewModel>

    @Inject
    lateinit var registerViewModelFactory: DaggerViewModelFactory<RegisterViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as RegisterComponentProvider).provideRegisterComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, passwordViewModelFactory).get(CreatePasswordViewModel::class.java)
        val input = view.textInput(R.id.password_input, R.string.password_field, InputType.TYPE_TEXT_VARIATION_PASSWORD)
        val criteria = IncludePasswordCriteriaBinding.bind(view.findViewById(R.id.password_criteria))
        val submit = view.findViewById<View>(R.id.submit)

        input.inputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val password = editable.toString()
                val minChars = viewModel.hasMinChars(password)
                val mixedCase = viewModel.hasMixedCase(password)
                // INVISIBLE rather than GONE keeps the layout from shifting as the ticks appear.
                criteria.minCharsCheck.visibility = if (minChars) View.VISIBLE else View.INVISIBLE
                criteria.passwordCombinationCheck.visibility = if (mixedCase) View.VISIBLE else View.INVISIBLE
                // "password1" is long enough but has no capital, so submit stays disabled;
                // "Password1" enables it.
                submit.isEnabled = minChars && mixedCase
            }
        })
        // The watcher fires only on changes, so submit starts disabled until an edit meets both
        // rules.
        submit.isEnabled = false
        submit.setOnClickListener {
            // Using requireActivity() as the owner shares one RegisterViewModel among the steps
            // hosted by that activity, so later steps can read the password.
            ViewModelProvider(requireActivity(), registerViewModelFactory).get(RegisterViewModel::class.java).password =
                input.inputText.text.toString()
            viewModel.passwordCreated()
            requireActivity().showStep(TellUsMoreFragment())
        }
    }
}
