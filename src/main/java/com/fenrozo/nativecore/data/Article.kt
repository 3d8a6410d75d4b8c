/*
 * Holds an article's id and title, both nullable and null by default.
 */
package com.fenrozo.nativecore.data

data class Article(
    val id: String? = null,
    val title: String? = null
)
