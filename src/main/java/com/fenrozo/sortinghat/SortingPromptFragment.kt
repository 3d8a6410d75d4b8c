/*
 * Inflates the sorting prompt layout and has five dependencies injected in onAttach, before any
 * view callback runs.
 */
package com.fenrozo.sortinghat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.sortinghat.databinding.FragmentSortingPromptBinding
import javax.inject.Inject

class SortingPromptFragment : Fragment() {

    @Inject
    lateinit var profile: UserProfile

    @Inject
    lateinit var assetManager: SortingAssetManager

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     * After onDestroyView it still refers to the old views.
     */
    private lateinit var binding: FragmentSortingPromptBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager places the returned root into the container.
        binding = FragmentSortingPromptBinding.inflate(inflater, container, false)
        return binding.root
    }
}
