/*
 * Inflates the loading error layout and gets its analytics helper injected on attach; it sets no
 * listeners or text of its own.
 */
package com.fenrozo.sortinghat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.sortinghat.databinding.FragmentSortingLoadingErrorBinding
import javax.inject.Inject

class SortingLoadingErrorFragment : Fragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var binding: FragmentSortingLoadingErrorBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        binding = FragmentSortingLoadingErrorBinding.inflate(inflater, container, false)
        return binding.root
    }
}
