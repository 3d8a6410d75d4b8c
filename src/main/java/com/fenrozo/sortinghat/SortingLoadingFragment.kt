/*
 * Gets an asset manager, analytics helper and session manager injected on attach. It does not
 * override onCreateView, and it is built with the no-argument Fragment constructor, so it creates
 * no view of its own.
 */
package com.fenrozo.sortinghat

import android.content.Context
import androidx.fragment.app.Fragment
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.SessionManager
import javax.inject.Inject

class SortingLoadingFragment : Fragment() {

    @Inject
    lateinit var assetManager: SortingAssetManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)
    }
}
