/*
 * Loads the catalog once when created and publishes a loading flag, the first book as the promoted
 * one, and the full list. Each entry is joined with its saved reading progress by id.
 */
package com.fenrozo.reader.bookcatalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrozo.reader.EbooksAnalyticsLogger
import com.fenrozo.reader.data.Book
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

class BookCatalogViewModel @Inject constructor(
    private val bookRepository: BookRepository,
    private val analytics: EbooksAnalyticsLogger
) : ViewModel() {

    private val _progressVisibility = MutableLiveData(true)
    val progressVisibility: LiveData<Boolean> = _progressVisibility

    private val _promotedBook = MutableLiveData<Book>()
    val promotedBook: LiveData<Book> = _promotedBook

    private val _bookList = MutableLiveData<List<Book>>()
    val bookList: LiveData<List<Book>> = _bookList

    init {
        viewModelScope.launch {
            // Only the first emission of each flow is used, and no emission counts as empty. An
            // entry with saved progress 40 becomes a Book with progress 40; an entry without saved
            // progress gets null for both progress and cfi.
            val results = bookRepository.bookQueryEmitter().firstOrNull().orEmpty()
            val progress = bookRepository.bookProgressEmitter().firstOrNull().orEmpty().associateBy { it.bookId() }
            val books = results.map {
                val saved = progress[it.contentfulId()]
                Book(it.contentfulId(), it.displayTitle(), Book.coverOf(it.mainImage()?.image()?.imageFile()?.url()),
                    saved?.progress(), saved?.cfi())
            }
            // An empty catalog leaves promotedBook unset. The loading flag is cleared only after
            // the list is published.
            books.firstOrNull()?.let { _promotedBook.value = it }
            _bookList.value = books
            _progressVisibility.value = false
        }
    }

    fun logScreenOpen() = analytics.logScreenOpen()

    /**
     * Returns -1 if the id is absent or the list has not loaded yet.
     */
    fun getPositionOfReadResultBook(contentfulId: String): Int =
        _bookList.value.orEmpty().indexOfFirst { it.contentfulId == contentfulId }
}
