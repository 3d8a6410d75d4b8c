/*
 * Shows one tutorial page's title and body. newInstance stores both strings in the fragment
 * arguments, onCreate runs injection through an onboarding component, and onCreateView reads the
 * arguments back into a view-binding layout.
 */
package com.fenrozo.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenrozo.MainApplication
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.onboarding.registration.RegisterViewModel
import com.renvotra.goog.wizardingworld.onboarding.databinding.TutorialFragmentBinding
import javax.inject.Inject

class TutorialPageFragment : Fragment() {

    companion object {
        fun newInstance(page: TutorialPage) =
            TutorialPageFragment().apply { arguments = bundleOf("title" to page.title, "body" to page.body) }
    }

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var registerViewModelFactory: DaggerViewModelFactory<RegisterViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MainApplication).appComponent.onboardingComponent().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TutorialFragmentBinding.inflate(inflater, container, false).apply {
            // requireArguments throws IllegalStateException if the fragment was created without
            // newInstance.
            tutorialTitle.text = requireArguments().getString("title")
            tutorialBody.text = requireArguments().getString("body")
        }.root
}
