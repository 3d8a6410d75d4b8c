/*
 * Builds the navigation actions that leave the camera settings screen, to the AR screen or the
 * intro video screen. Each carries only an action id and no arguments.
 */
package com.fenrozo.sortinghat.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrozo.sortinghat.R

class SortingCameraFragmentDirections private constructor() {
    companion object {
        fun actionSortingCameraFragmentToSortingArFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sortingCameraFragment_to_sortingArFragment)

        fun actionSortingCameraFragmentToSortingIntroVideoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sortingCameraFragment_to_sortingIntroVideoFragment)
    }
}
