/*
 * Fragment whose only code injects the sorting asset manager from the sorting component once it is
 * attached.
 */
package com.fenrozo.sortinghat

import android.content.Context
import androidx.fragment.app.Fragment
import javax.inject.Inject

class QuestionSelectFragment : Fragment() {

    @Inject
    lateinit var assetManager: SortingAssetManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)
    }
}
