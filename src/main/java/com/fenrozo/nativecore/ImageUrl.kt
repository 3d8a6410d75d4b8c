package com.fenrozo.nativecore

// Image URLs from the API may come without a scheme ("//host/path").
fun String.validateImageUrl(): String = if (startsWith("//")) "https:$this" else this
