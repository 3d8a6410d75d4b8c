/*
 * Builds the navigation actions that leave the sound settings screen, to the camera settings
 * screen or the intro video screen. Each carries only an action id and no arguments.
 */
package com.fenrozo.sortinghat.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrozo.sortinghat.R

class SortingSoundOnFragmentDirections private constructor() {
    companion object {
        fun actionSortingSoundOnFragmentToSortingCameraFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sortingSoundOnFragment_to_sortingCameraFragment)

        fun actionSortingSoundOnFragmentToSortingIntroVideoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sortingSoundOnFragment_to_sortingIntroVideoFragment)
    }
}
