/*
 * Supplies the sound settings screen's resources and turns the subtitles-enabled flag into the
 * footer icon and visibilities. For either flag value, exactly one of the on and off footer
 * buttons is visible.
 */
package com.fenrozo.sortinghat.settings

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenrozo.sortinghat.R

class SortingSoundOnViewModel : SortingSettingsViewModel() {

    /**
     * Same type that MediaPlayerSubtitleHelper.setSubtitleResource posts to: the current subtitle
     * line, or null when none shows.
     */
    val subtitleEvent = MutableLiveData<String?>()

    override val iconRes = R.drawable.sorting_ic_sound
    override val titleRes = R.string.sorting_sound_title
    override val bodyRes = R.string.sorting_sound_body
    override val buttonTextRes = R.string.sorting_continue
    override val footerTextRes = R.string.sorting_subtitles
    override val footerButtonTextRes = R.string.sorting_subtitles_off

    fun footerButtonIconResId(enabled: Boolean): Int =
        if (enabled) R.drawable.sorting_ic_subtitles_on else R.drawable.sorting_ic_subtitles_off

    fun footerButtonOnVisibility(enabled: Boolean): Boolean = enabled

    fun footerButtonOffVisibility(enabled: Boolean): Boolean = !enabled

    /**
     * Returns a View visibility constant, unlike the two Boolean functions above.
     */
    fun subtitleDisplayVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
