/*
 * Lists the sorting-flow classes that get their fields from this component. Each screen gets a
 * component for its activity and passes itself to the matching inject overload, as the fragments
 * do in onAttach and RomanNumeralView does in its init block. Factory builds a component from no
 * arguments.
 */
package com.fenrozo.sortinghat

import com.fenrozo.sortinghat.settings.SortingCameraFragment
import com.fenrozo.sortinghat.settings.SortingSoundOnFragment
import com.fenrozo.sortinghat.view.RomanNumeralView

interface SortingComponent {

    /**
     * A class calling inject(this) needs an overload for its own type here. No overload takes a
     * general Fragment, Activity or View, so without one that call does not compile.
     */
    fun inject(sortingIntroActivity: SortingIntroActivity)
    fun inject(sortingActivity: SortingActivity)
    fun inject(fragment: SortingClosingFragment)
    fun inject(fragment: ChangeYourHouseFragment)
    fun inject(fragment: SortingSelfieFragment)
    fun inject(fragment: SortingLoadingFragment)
    fun inject(fragment: SortingSoundOnFragment)
    fun inject(fragment: SortingCameraFragment)
    fun inject(fragment: SortingIntroVideoFragment)
    fun inject(fragment: SortingPromptFragment)
    fun inject(fragment: SortingArFragment)
    fun inject(fragment: SortingLoadingErrorFragment)
    fun inject(fragment: QuestionTrollFragment)
    fun inject(questionSelectFragment: QuestionSelectFragment)
    fun inject(questionBinaryFragment: QuestionBinaryFragment)
    fun inject(questionImageSwipeFragment: QuestionImageSwipeFragment)
    fun inject(questionStackSwipeFragment: QuestionStackSwipeFragment)
    fun inject(questionTelescopeSwipeFragment: QuestionTelescopeSwipeFragment)
    fun inject(questionVideoSwipeFragment: QuestionVideoSwipeFragment)
    fun inject(questionVideoSwipeAnswerFragment: QuestionVideoSwipeAnswerFragment)
    fun inject(questionTextSwipeFragment: QuestionTextSwipeFragment)
    fun inject(sortingQuitDialog: SortingQuitDialog)
    fun inject(romanNumeralView: RomanNumeralView)

    interface Factory {
        fun create(): SortingComponent
    }
}
