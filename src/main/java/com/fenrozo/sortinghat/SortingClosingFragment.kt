/*
 * Closing sorting screen that receives its dependencies from the sorting component in onAttach and
 * inflates its layout in onCreateView; it attaches no listeners.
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
import com.fenrozo.sortinghat.databinding.FragmentSortingClosingBinding
import com.fenrozo.sortinghat.utils.MediaPlayerSubtitleHelper
import javax.inject.Inject

class SortingClosingFragment : Fragment() {

    @Inject
    lateinit var subtitleHelper: MediaPlayerSubtitleHelper

    @Inject
    lateinit var assetManager: SortingAssetManager

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var sortingRepository: SortingRepository

    @Inject
    lateinit var profile: UserProfile

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Assigned in onCreateView; any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSortingClosingBinding

    /**
     * The application context must implement SortingComponentProvider, or the cast throws before
     * any field is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSortingClosingBinding.inflate(inflater, container, false)
        return binding.root
    }
}
