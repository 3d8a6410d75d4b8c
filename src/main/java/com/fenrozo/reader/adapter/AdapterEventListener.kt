/*
 * Single callback carrying a book, an Intent and a request code.
 */
package com.fenrozo.reader.adapter

import android.content.Intent
import com.fenrozo.reader.data.Book

interface AdapterEventListener {
    fun onEReaderLaunch(book: Book, intent: Intent, startReaderCode: Int)
}
