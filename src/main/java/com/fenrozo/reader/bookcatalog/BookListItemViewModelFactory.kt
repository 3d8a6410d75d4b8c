/*
 * Takes an item ViewModel from the provider and assigns its book before returning it.
 */
package com.fenrozo.reader.bookcatalog

import com.fenrozo.reader.data.Book
import javax.inject.Provider

class BookListItemViewModelFactory(private val provider: Provider<BookListItemViewModel>) {

    fun create(book: Book): BookListItemViewModel = provider.get().also { it.book = book }
}
