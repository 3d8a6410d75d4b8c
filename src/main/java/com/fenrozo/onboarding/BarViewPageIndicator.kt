/*
 * Draws one horizontal bar per page, with bars up to and including the current page opaque and
 * later ones faded. Both setters call invalidate, so any change redraws the view.
 */
package com.fenrozo.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class BarViewPageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var pageCount = 1
        set(value) {
            field = value
            invalidate()
        }

    var currentPage = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // With a width of 300 and 3 pages, each slot is 100px, and page 1 is drawn from 104 to 196
        // because GAP trims each side.
        val barWidth = width.toFloat() / pageCount
        for (page in 0 until pageCount) {
            paint.alpha = if (page <= currentPage) 255 else 64
            canvas.drawRect(page * barWidth + GAP, 0f, (page + 1) * barWidth - GAP, height.toFloat(), paint)
        }
    }

    private companion object {
        const val GAP = 4f
    }
}
