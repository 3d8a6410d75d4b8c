/*
 * Returns the provider's BookCatalogViewModel whatever class is asked for; because of the
 * unchecked cast, a request for another class fails where the result is used.
 */
package com.fenrozo.reader.bookcatalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class BookCatalogViewModelFactory(private val provider: Provider<BookCatalogViewModel>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
