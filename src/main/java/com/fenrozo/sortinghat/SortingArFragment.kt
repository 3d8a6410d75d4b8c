/*
 * Sorting step that inflates its own layout and ends the whole sorting flow when the continue text
 * is tapped. Its dependencies come from the sorting component in onAttach, so they are ready
 * before any view callback runs.
 */
package com.fenrozo.sortinghat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.nativecore.extensions.safeClickListener
import com.fenrozo.nativecore.utils.KeyValueStore
import com.fenrozo.sortinghat.databinding.FragmentSortingArBinding
import com.fenrozo.sortinghat.utils.MediaPlayerSubtitleHelper
import javax.inject.Inject

class SortingArFragment : Fragment() {

    @Inject
    lateinit var subtitleHelper: MediaPlayerSubtitleHelper

    @Inject
    lateinit var profile: UserProfile

    @Inject
    lateinit var assetManager: SortingAssetManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var store: KeyValueStore

    /**
     * Assigned in onCreateView. Reading it earlier throws, and onViewCreated relies on it already
     * being set.
     */
    private lateinit var binding: FragmentSortingArBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSortingArBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping continue casts the host to SortingActivity and calls finishSorting, which
        // reports RESULT_OK and closes the activity.
        super.onViewCreated(view, savedInstanceState)
        // The AR session draws into binding.surface on a device; the steps after this one are not in this app.
        binding.continueTxt.safeClickListener { (requireActivity() as SortingActivity).finishSorting() }
    }
}
