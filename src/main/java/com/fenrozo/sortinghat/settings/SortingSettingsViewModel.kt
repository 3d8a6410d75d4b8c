/*
 * Base for settings screens: each subclass supplies the drawable id and five string ids that
 * SortingSettingsViewBinder shows.
 */
package com.fenrozo.sortinghat.settings

import androidx.lifecycle.ViewModel

abstract class SortingSettingsViewModel : ViewModel() {
    abstract val iconRes: Int
    abstract val titleRes: Int
    abstract val bodyRes: Int
    abstract val buttonTextRes: Int
    abstract val footerTextRes: Int
    abstract val footerButtonTextRes: Int
}
