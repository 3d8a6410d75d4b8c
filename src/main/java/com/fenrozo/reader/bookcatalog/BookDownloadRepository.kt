/*
 * Fetches a book's epub through the platform DownloadManager. It asks the API, with the book id
 * and this device's id, for a download url, enqueues a download to the book's file, and suspends
 * until the completion broadcast for that download id arrives. A missing url or an unsuccessful
 * download returns false.
 */
package com.fenrozo.reader.bookcatalog

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.graphql.BookDownloadUrlQuery
import com.fenrozo.nativecore.utils.Result
import com.fenrozo.reader.EbooksAnalyticsLogger
import com.fenrozo.reader.EbooksDeviceIdManager
import com.fenrozo.reader.data.Book
import com.renvotra.goog.wizardingworld.ebookreader.R
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume

class BookDownloadRepository @Inject constructor(
    private val downloadManager: DownloadManager,
    private val resourceManager: ResourceManager,
    private val apiClient: ApiClient,
    analytics: EbooksAnalyticsLogger,
    private val deviceIdManager: EbooksDeviceIdManager
) {
    /**
     * Points into the ebooks directory under the app's external files; BookListItemViewModel
     * checks this same path to tell downloaded books apart.
     */
    fun bookFile(context: Context, book: Book) = File(context.getExternalFilesDir("ebooks"), "${book.contentfulId}.epub")

    // Fetches the book's encrypted file into app storage; true when it is there.
    suspend fun download(context: Context, book: Book): Boolean {
        val query = BookDownloadUrlQuery(book.contentfulId.toString(), deviceIdManager.getDeviceId())
        // Any non-Success result or a null url ends here with false before anything is enqueued.
        val url = (apiClient.operation(query) as? Result.Success)?.data?.bookDownloadUrl() ?: return false
        val file = bookFile(context, book)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(book.displayTitle)
            .setDescription(resourceManager.getString(R.string.loading_book))
            .setDestinationUri(Uri.fromFile(file))
        // Registering on the application context keeps registration and unregistration on one
        // context that outlives the calling screen.
        val done = awaitCompletion(context.applicationContext, downloadManager.enqueue(request))
        // Deleting the leftover file keeps a later exists() check from treating a failed download
        // as a ready book.
        if (!done) file.delete()
        return done
    }

    private suspend fun awaitCompletion(context: Context, id: Long): Boolean = suspendCancellableCoroutine { continuation ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // The completion broadcast fires for every download, so other ids are ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != id) return
                // Unregistering before resuming means this receiver resumes the continuation only
                // once.
                context.unregisterReceiver(this)
                // A missing row gives a null status, which counts as failure like any
                // non-successful status.
                continuation.resume(status(id) == DownloadManager.STATUS_SUCCESSFUL)
            }
        }
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // Cancelling the waiting coroutine removes the receiver, so no later broadcast reaches it.
        continuation.invokeOnCancellation { context.unregisterReceiver(receiver) }
    }

    private fun status(id: Long): Int? = downloadManager.query(DownloadManager.Query().setFilterById(id)).use {
        if (it.moveToFirst()) it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else null
    }
}
