/*
 * Opens an encrypted e-book in FolioReader and reports reading progress. The book comes from the
 * launching intent, and the decryption key is the book id, user id and device id joined together.
 * Each location change from the reader updates the in-memory Book and sends a save-progress
 * mutation on a coroutine. When the reader closes, the latest id, progress and cfi are returned as
 * the activity result. Injection must come first in onCreate, because reading the book already
 * uses analytics.
 */
package com.fenrozo.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.model.locators.ReadLocator
import com.folioreader.util.AppUtil
import com.fenrozo.nativecore.BaseCoroutineActivity
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.nativecore.graphql.SaveBookProgressMutation
import com.fenrozo.nativecore.utils.Result
import com.fenrozo.reader.dagger.EbooksComponentProvider
import com.fenrozo.reader.data.Book

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class ReaderActivity : BaseCoroutineActivity() {

    @Inject
    lateinit var userProfile: UserProfile

    @Inject
    lateinit var deviceIdManager: EbooksDeviceIdManager

    @Inject
    lateinit var analytics: EbooksAnalyticsLogger

    @Inject
    lateinit var apiClient: ApiClient

    private lateinit var folioReader: FolioReader
    private var book: Book? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as EbooksComponentProvider).provideEbooksComponent(this).inject(this)

        // The activity cannot run without a Book parcelable under EXTRA_BOOK; a missing one throws
        // here, before the reader is set up.
        book = getBook(intent)?.also { analytics.logScreenOpen(it) }
            ?: throw Throwable("Cannot launch reader because book is null")

        setUpAndStartReader()
    }

    private fun setUpAndStartReader() {
        folioReader = FolioReader.get()
        val userId = userProfile.id
        // Key for opening the encrypted book file
        val identifier = "${book?.contentfulId}$userId${deviceIdManager.getDeviceId()}"

        // A previously saved reader config is reused if there is one, but the allowed direction is
        // reset to vertical and horizontal on every launch.
        val config = AppUtil.getSavedConfig(this) ?: Config()
        config.allowedDirection = Config.AllowedDirection.VERTICAL_AND_HORIZONTAL

        folioReader.setOnClosedListener {
            analytics.trackEreaderClosed(book!!)
            val intent = Intent()
            intent.putExtra(EBOOK_ID, book?.contentfulId)
            // Progress and cfi reflect the last location saved by saveBookProgress, so the caller
            // receives the latest position.
            intent.putExtra(EBOOK_PROGRESS, book?.progress)
            intent.putExtra(EBOOK_CFI, book?.cfi)
            setResult(RESULT_OK, intent)
            finish()
            // Passing zero for both animations makes the activity close with no exit transition.
            overridePendingTransition(0, 0)
        }

        folioReader.apply {
            setConfig(config, false)
            // A missing contentfulId is sent as an empty string rather than skipping the save.
            setOnLocationListener { location, progress, _ -> saveBookProgress(book?.contentfulId ?: "", location, progress) }
            // The stored cfi is parsed as a ReadLocator, so the book reopens at the last saved
            // position.
            setReadLocator(ReadLocator.fromJson(book?.cfi))
            openEncryptedBook(intent.getStringExtra(EXTRA_EBOOK_FILEPATH), identifier)
        }
    }

    private fun saveBookProgress(contentfulId: String, savedCfi: String, savedProgress: Int) {
        // The local Book is updated before the network call, so the close result stays current
        // even if the mutation fails.
        book?.cfi = savedCfi
        book?.progress = savedProgress

        val operation = SaveBookProgressMutation
            .builder()
            .bookId(contentfulId)
            .cfi(savedCfi)
            .progress(savedProgress)
            .build()

        scope.launch {
            when (val result = apiClient.operation(operation = operation)) {
                is Result.Success -> {
                    // The nullable Boolean is compared to true, so a null or false response logs
                    // nothing.
                    if (result.data.saveBookProgress() == true) {
                        Timber.d("Success saving book progress=$savedProgress and cfi = $savedCfi")
                    }
                }
                is Result.Failure -> {
                    // Failures are only logged, with no retry, and nothing is logged when the
                    // error is null.
                    result.error?.let {
                        Timber.e(it, "Error saving book progress=$savedProgress and cfi = $savedCfi")
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_EBOOK_FILEPATH = "filepath"
        private const val EXTRA_BOOK = "book"
        private const val EBOOK_ID = "contentful_id"
        private const val EBOOK_PROGRESS = "progress"
        private const val EBOOK_CFI = "cfi"

        fun newIntent(context: Context, filepath: String, book: Book): Intent =
            Intent(context, ReaderActivity::class.java)
                .putExtra(EXTRA_EBOOK_FILEPATH, filepath)
                .putExtra(EXTRA_BOOK, book)

        private fun getBook(intent: Intent): Book? = intent.getParcelableExtra(EXTRA_BOOK)
    }
}
