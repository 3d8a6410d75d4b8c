/*
 * Injection contract for BookCatalogActivity, created by a Factory from a
 * BookCatalogActivityModule.
 */
package com.fenrozo.reader.bookcatalog

interface BookCatalogActivityComponent {
    fun inject(bookCatalogActivity: BookCatalogActivity)

    interface Factory {
        fun create(bookCatalogActivityModule: BookCatalogActivityModule): BookCatalogActivityComponent
    }
}
