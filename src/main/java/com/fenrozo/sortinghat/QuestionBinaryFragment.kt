/*
 * Fragment that only receives the asset manager and the analytics helper from the sorting
 * component in onAttach, when its host activity already exists.
 */
package com.fenrozo.sortinghat

import android.content.Context
import androidx.fragment.app.Fragment
import com.fenrozo.analytics.AnalyticsHelper
import javax.inject.Inject

class QuestionBinaryFragment : Fragment() {

    @Inject
    lateinit var assetManager: SortingAssetManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)
    }
}
