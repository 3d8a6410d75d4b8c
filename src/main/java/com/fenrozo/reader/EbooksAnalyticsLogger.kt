/*
 * Records the library and reader screen views and two book events. Every book-related call
 * attaches the same three properties, and any of them may be null.
 */
package com.fenrozo.reader

import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.analytics.PropertyMap
import com.fenrozo.reader.data.Book
import javax.inject.Inject

class EbooksAnalyticsLogger @Inject constructor(private val analyticsHelper: AnalyticsHelper) {

    fun logScreenOpen() = analyticsHelper.screen("Ebook Library Screen")

    fun logScreenOpen(book: Book) = analyticsHelper.screen("Ebook Reader Screen", bookProperties(book))

    fun trackEreaderClosed(book: Book) = analyticsHelper.track("Ereader Closed", bookProperties(book))

    fun trackEbookItemClicked(book: Book) = analyticsHelper.track("Ebook Item Clicked", bookProperties(book))

    /**
     * The keys are recorded property names; renaming them changes the data.
     */
    private fun bookProperties(book: Book) = PropertyMap().apply {
        put("contentful_id", book.contentfulId)
        put("title", book.displayTitle)
        put("progress", book.progress)
    }
}
