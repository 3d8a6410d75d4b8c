/*
 * Chooses the intro screen's background, icon and texts from the house in the session's user
 * profile. Each accessor calls house() again, so it reflects the profile at the moment of the
 * call. A missing profile, a missing house or a name outside the four keys falls back to the
 * unsorted background, title, subtitle and button text, with a null, hidden icon.
 */
package com.fenrozo.sortinghat

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.SessionManager
import javax.inject.Inject

class SortingIntroViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    val sessionManager: SessionManager
) : ViewModel() {

    private class House(@DrawableRes val background: Int, @StringRes val icon: Int, @StringRes val name: Int)

    private val houses = mapOf(
        "gryffindor" to House(R.drawable.sorting_bg_gryffindor, R.string.sorting_icon_gryffindor, R.string.sorting_house_gryffindor),
        "hufflepuff" to House(R.drawable.sorting_bg_hufflepuff, R.string.sorting_icon_hufflepuff, R.string.sorting_house_hufflepuff),
        "ravenclaw" to House(R.drawable.sorting_bg_ravenclaw, R.string.sorting_icon_ravenclaw, R.string.sorting_house_ravenclaw),
        "slytherin" to House(R.drawable.sorting_bg_slytherin, R.string.sorting_icon_slytherin, R.string.sorting_house_slytherin)
    )

    /**
     * Lowercasing lets "Slytherin" or "SLYTHERIN" match the "slytherin" key. A null name gives a
     * null key and so a null house.
     */
    private fun house(): House? =
        houses[sessionManager.getUserProfile()?.hogwartsHouse?.lowercase()]

    @DrawableRes
    fun backgroundImageRes(): Int = house()?.background ?: R.drawable.sorting_bg_unsorted

    @StringRes
    fun houseIconRes(): Int? = house()?.icon

    fun houseIconVisible(): Boolean = house() != null

    /**
     * For example, house "ravenclaw" puts the text of sorting_house_ravenclaw into
     * sorting_intro_title_sorted.
     */
    fun titleText(): CharSequence? = house()
        ?.let { resourceManager.getString(R.string.sorting_intro_title_sorted, resourceManager.getString(it.name)) }
        ?: resourceManager.getString(R.string.sorting_intro_title_unsorted)

    fun subtitleText(): CharSequence? = resourceManager.getString(
        if (house() != null) R.string.sorting_intro_subtitle_sorted else R.string.sorting_intro_subtitle_unsorted
    )

    fun buttonText(): CharSequence? = resourceManager.getString(
        if (house() != null) R.string.sorting_intro_button_sorted else R.string.sorting_intro_button_unsorted
    )

    fun analyticsText(): String = if (house() != null) "sorted" else "unsorted"
}
