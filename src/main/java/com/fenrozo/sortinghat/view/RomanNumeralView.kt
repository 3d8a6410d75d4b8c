/*
 * A text view that has its asset manager injected in its constructor, before any other method can
 * use it. Its context must itself be an Activity, since a context that only wraps one fails the
 * cast.
 */
package com.fenrozo.sortinghat.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenrozo.sortinghat.SortingAssetManager
import com.fenrozo.sortinghat.SortingComponentProvider
import javax.inject.Inject

class RomanNumeralView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    @Inject
    lateinit var assetManager: SortingAssetManager

    init {
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(context as Activity).inject(this)
    }
}
