/*
 * Refers to an article by its id alone, which cannot be null.
 */
package com.fenrozo.nativecore.data

data class ArticleReference(val id: String)
