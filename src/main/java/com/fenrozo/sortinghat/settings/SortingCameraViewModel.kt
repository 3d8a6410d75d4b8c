/*
 * Gives the camera settings screen its icon and five string resources, which
 * SortingSettingsViewBinder puts into the shared settings layout.
 */
package com.fenrozo.sortinghat.settings

import com.fenrozo.sortinghat.R

class SortingCameraViewModel : SortingSettingsViewModel() {
    override val iconRes = R.drawable.sorting_ic_camera
    override val titleRes = R.string.sorting_camera_title
    override val bodyRes = R.string.sorting_camera_body
    override val buttonTextRes = R.string.sorting_camera_button
    override val footerTextRes = R.string.sorting_camera_footer
    override val footerButtonTextRes = R.string.sorting_camera_without
}
