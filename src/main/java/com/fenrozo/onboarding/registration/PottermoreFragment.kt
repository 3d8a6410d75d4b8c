/*
 * Screen with one button that switches registration onto the isPottermore path and moves to the
 * password step. The flag lives on the activity-scoped RegisterViewModel, the instance that
 * RegisterActivity reads to size the page indicator and that signUp passes to the repository.
 */
package com.fenrozo.onboarding.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.onboarding.dagger.RegisterComponentProvider
import com.fenrozo.onboarding.util.showStep
import com.renvotra.goog.wizardingworld.onboarding.databinding.FragmentPottermoreBinding
import javax.inject.Inject

class PottermoreFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<RegisterViewModel>

    @Inject
    lateinit var environment: AppEnvironment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as RegisterComponentProvider).provideRegisterComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPottermoreBinding.inflate(inflater, container, false)
        binding.button.setOnClickListener {
            // Scoped to the activity rather than the fragment, so the flag outlives this screen.
            // It is set before showStep, so the back stack listener already sees it when the count
            // changes.
            ViewModelProvider(requireActivity(), viewModelFactory).get(RegisterViewModel::class.java).isPottermore = true
            requireActivity().showStep(CreatePasswordFragment())
        }
        return binding.root
    }
}
