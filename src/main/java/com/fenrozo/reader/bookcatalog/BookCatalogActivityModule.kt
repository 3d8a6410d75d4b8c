/*
 * Dagger module that supplies the given BookCatalogActivity wherever an AdapterEventListener is
 * needed.
 */
package com.fenrozo.reader.bookcatalog

import com.fenrozo.reader.adapter.AdapterEventListener
import dagger.Module
import dagger.Provides

@Module
class BookCatalogActivityModule(private val activity: BookCatalogActivity) {

    @Provides
    fun provideAdapterEventListener(): AdapterEventListener = activity
}
