/*
 * Injection contract for ReaderActivity, which also hands out the factory for the catalog
 * activity's component; it is created through its Factory.
 */
package com.fenrozo.reader.dagger

import com.fenrozo.reader.ReaderActivity
import com.fenrozo.reader.bookcatalog.BookCatalogActivityComponent

interface EbooksComponent {
    fun inject(readerActivity: ReaderActivity)

    fun bookCatalogActivityComponent(): BookCatalogActivityComponent.Factory

    interface Factory {
        fun create(): EbooksComponent
    }
}
