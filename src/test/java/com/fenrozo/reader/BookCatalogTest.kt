/*
 * Opens the book catalogue in Robolectric for a signed-in user and checks the rows it shows,
 * downloads through the shadow DownloadManager, reading in FolioActivity and the progress saved
 * back. completeDownload does the system's part once the app has queued its single request. items
 * turns the visible rows into "title: status" strings, so a whole list can be compared in one
 * assertEquals. Results from the reader are passed to the catalogue by hand, because Robolectric
 * does not deliver them.
 */
package com.fenrozo.reader

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.AppTest
import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.graphql.GetAllBookProgressQuery
import com.fenrozo.nativecore.graphql.SaveBookProgressMutation
import com.fenrozo.nativecore.utils.Result
import com.fenrozo.reader.bookcatalog.BookCatalogActivity
import com.folioreader.FolioActivity
import com.renvotra.goog.wizardingworld.ebookreader.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

class BookCatalogTest : AppTest() {

    /**
     * As a getter, this looks the component up again on every use rather than holding one
     * instance.
     */
    private val api get() = component<ApiClient>("getApiClient")

    /**
     * Advances the main looper's clock by millis and runs everything that falls due in that time,
     * including delayed posts.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun openCatalogue(): Activity =
        Robolectric.buildActivity(BookCatalogActivity::class.java, ActivitiesBridge.getReaderIntent(app)).setup().get().also {
            // The catalogue counts as loaded once the progress bar is gone and the first cover has
            // a drawable; another 100 ms of looper time lets work posted after the load run before
            // any rows are read.
            waitFor { it.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
            waitFor { it.findViewById<ImageView>(R.id.cover_image).drawable != null }
            idle(100)
        }

    /**
     * Only the RecyclerView's attached children are read, so rows that are not laid out do not
     * appear in the list.
     */
    private fun items(catalogue: Activity) = catalogue.findViewById<RecyclerView>(R.id.book_recycler_view).children.map {
        "${it.findViewById<TextView>(R.id.book_title).text}: ${it.findViewById<TextView>(R.id.book_status).text}"
    }.toList()

    // Completes the download as the system would: the file at the request's destination, then ACTION_DOWNLOAD_COMPLETE.
    private fun completeDownload(succeeds: Boolean) {
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        // getRequest(0) below must find the app's download, so this waits until exactly one
        // request has been queued.
        waitFor { manager.requestCount == 1 }
        val request = shadowOf(manager.getRequest(0)) // Robolectric numbers downloads from 0
        // On success, the bytes at the request's URI are written to its destination, so the file
        // the app opens holds real content.
        if (succeeds) File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
        request.status = if (succeeds) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
    }

    @Test
    fun catalogueListsTheUsEditionWithProgress() {
        signIn(email = "us@example.com", country = "us")
        // Progress of 60 is saved before the catalogue opens, so the second row must show Continue
        // · 60%.
        runBlocking { api.operation(mutation = SaveBookProgressMutation("ebook-chamber-us", "{\"page\":2}", 60)) }
        assertEquals(listOf("The Sorcerer's Stone: Download", "The Chamber of Secrets: Continue · 60%"), items(openCatalogue()))
    }

    @Test
    fun aNewBookIsDownloadedReadAndItsProgressKept() {
        signIn(country = "us")
        val catalogue = openCatalogue()
        // Tapping the first row starts its download, which completeDownload then finishes.
        catalogue.findViewById<RecyclerView>(R.id.book_recycler_view).getChildAt(0).performClick()
        completeDownload(succeeds = true)
        waitFor { items(catalogue)[0] == "The Sorcerer's Stone: Read" }
        // Two seconds of looper time pass before the started reader is read, so work posted with a
        // delay after the download has run.
        idle(2000)
        val readerIntent = shadowOf(catalogue).nextStartedActivityForResult
        assertEquals(232, readerIntent.requestCode)

        // ReaderActivity is built from the captured intent, and FolioActivity from the intent the
        // application was asked to start next.
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, readerIntent.intent).setup()
        val folio = Robolectric.buildActivity(FolioActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val screen = folio.get().window.decorView
        assertEquals("The Sorcerer's Stone", screen.findViewWithTag<TextView>("page").text)
        screen.findViewWithTag<View>("next").performClick()
        assertEquals("Chapter One: The Boy Who Lived", screen.findViewWithTag<TextView>("page").text)
        // The progress query is repeated until it shows the expected book at 40 with the position
        // of page 1.
        waitFor {
            runBlocking { (api.operation(GetAllBookProgressQuery()) as Result.Success).data.allBookProgress }
                .orEmpty().any { it.bookId() == "ebook-stone-us" && it.progress() == 40 && it.cfi() == "{\"page\":1}" }
        }

        // Finishing and then destroying FolioActivity must leave ReaderActivity with RESULT_OK.
        folio.get().finish()
        folio.destroy()
        assertEquals(Activity.RESULT_OK, shadowOf(reader.get()).resultCode)
        // The reader's result intent is handed to the catalogue by hand under the request code of
        // the captured intent.
        shadowOf(catalogue).receiveResult(readerIntent.intent, Activity.RESULT_OK, shadowOf(reader.get()).resultIntent)
        // The row must show 40% straight from that result, without the catalogue being reopened.
        assertEquals("The Sorcerer's Stone: Continue · 40%", items(catalogue)[0])
    }

    @Test
    fun aFailedDownloadIsShown() {
        signIn(country = "gb")
        val catalogue = openCatalogue()
        // For country gb, the second row is that edition's second book.
        catalogue.findViewById<RecyclerView>(R.id.book_recycler_view).getChildAt(1).performClick()
        completeDownload(succeeds = false)
        waitFor { items(catalogue)[1] == "The Chamber of Secrets: Download failed. Tap to retry." }
        idle(2000)
        // Even after two seconds, a failed download must not open the reader.
        assertNull(shadowOf(catalogue).nextStartedActivityForResult)
    }

    @Test
    fun aDownloadEndingAfterTheCatalogueClosedChangesNothing() {
        signIn(country = "gb")
        val controller = Robolectric.buildActivity(BookCatalogActivity::class.java, ActivitiesBridge.getReaderIntent(app)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.book_recycler_view)
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        waitFor { shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount == 1 }
        // The catalogue is destroyed while its download is still waiting to complete.
        controller.pause().stop().destroy()
        // Rows are read before completion so that the comparison below shows the late completion
        // changed none of them.
        val shown = items(controller.get())
        completeDownload(succeeds = true)
        idle(2000)
        assertEquals(shown, items(controller.get()))
    }
}
