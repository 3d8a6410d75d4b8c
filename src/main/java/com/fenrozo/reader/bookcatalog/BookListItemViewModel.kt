/*
 * Holds one catalog book with loading and failed flags. statusText picks text by priority:
 * loading, then failed, then saved progress, then file on disk, otherwise download. openBook
 * drives the download through those states, in the lifecycle scope of a context that must be a
 * LifecycleOwner, or the cast throws.
 */
package com.fenrozo.reader.bookcatalog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.reader.EbooksAnalyticsLogger
import com.fenrozo.reader.data.Book
import com.renvotra.goog.wizardingworld.ebookreader.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class BookListItemViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val downloadRepository: BookDownloadRepository,
    apiClient: ApiClient,
    analytics: EbooksAnalyticsLogger
) {
    lateinit var book: Book
    private var loading = false
    private var failed = false

    fun statusText(context: Context): String {
        // Null progress counts as 0, so it falls through to the file check.
        val progress = book.progress ?: 0
        return when {
            loading -> resourceManager.getString(R.string.loading_book)
            failed -> resourceManager.getString(R.string.problem_preparing_book)
            progress > 0 -> resourceManager.getString(R.string.continue_book, progress)
            downloadRepository.bookFile(context, book).exists() -> resourceManager.getString(R.string.read_book)
            else -> resourceManager.getString(R.string.download_book)
        }
    }

    // Downloads the book unless it is there, then hands over its file path; the screen's (context's) end cancels it.
    fun openBook(context: Context, onStatusChanged: () -> Unit, onReady: (String) -> Unit) {
        val file = downloadRepository.bookFile(context, book)
        if (file.exists()) return onReady(file.path)
        // A second tap during a download is dropped, so this view model never runs two downloads
        // of the book at once.
        if (loading) return
        (context as LifecycleOwner).lifecycleScope.launch {
            loading = true
            failed = false
            onStatusChanged()
            val done = downloadRepository.download(context, book)
            loading = false
            // Failure is kept until the next attempt, so the row shows the problem text rather
            // than the download text.
            failed = !done
            onStatusChanged()
            if (done) onReady(file.path)
        }
    }
}
