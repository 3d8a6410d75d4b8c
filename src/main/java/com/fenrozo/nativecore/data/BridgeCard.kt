/*
 * Card data with an optional title and image and a required url.
 */
package com.fenrozo.nativecore.data

data class BridgeCard(
    val title: String?,
    val image: String?,
    val url: String
)
