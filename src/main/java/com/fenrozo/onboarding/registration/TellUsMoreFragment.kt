/*
 * Final form step: collects the given name, the family name and the marketing choice, calls
 * signUp, then moves on either to code verification or to the error screen. The activity-scoped
 * RegisterViewModel is what gives signUp the email, password and isPottermore set on earlier
 * screens.
 */
package com.fenrozo.onboarding.registration

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenrozo.MainApplication
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.util.showStep
import com.fenrozo.onboarding.util.textInput
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class TellUsMoreFragment : Fragment(R.layout.fragment_tell_us_more) {

    @Inject
    lateinit var registerViewModelFactory: DaggerViewModelFactory<RegisterViewModel>

    /**
     * Injection must finish before onViewCreated reads registerViewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MainApplication).appComponent.onboardingComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity(), registerViewModelFactory).get(RegisterViewModel::class.java)
        val givenName = view.textInput(R.id.given_name, R.string.given_name_field)
        val familyName = view.textInput(R.id.family_name, R.string.family_name_field)
        val marketingOptIn = view.findViewById<CheckBox>(R.id.marketing_opt_in)

        view.findViewById<View>(R.id.submit).setOnClickListener {
            // The call runs in the view's lifecycle scope, so it is cancelled if the view goes
            // away while waiting. Both outcomes are pushed on the back stack, so a back press
            // returns here.
            viewLifecycleOwner.lifecycleScope.launch {
                val signedUp = viewModel.signUp(
                    givenName.inputText.text.toString(), familyName.inputText.text.toString(), marketingOptIn.isChecked
                )
                requireActivity().showStep(if (signedUp) VerificationFragment() else RegistrationErrorFragment())
            }
        }
    }
}
