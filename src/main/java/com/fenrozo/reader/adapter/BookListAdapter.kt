/*
 * Lists catalog books, each wrapped in a BookListItemViewModel from the injected factory. A holder
 * shows the title, the Glide-loaded cover and the view model's status text. Tapping asks the view
 * model to open the book, which may first download it. It then hands the reader intent to the
 * listener with START_READER_CODE.
 */
package com.fenrozo.reader.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrozo.nativecore.validateImageUrl
import com.fenrozo.reader.ReaderActivity
import com.fenrozo.reader.bookcatalog.BookListItemViewModel
import com.fenrozo.reader.bookcatalog.BookListItemViewModelFactory
import com.fenrozo.reader.data.Book
import com.renvotra.goog.wizardingworld.ebookreader.R

class BookListAdapter(
    private val listener: AdapterEventListener,
    private val itemViewModelFactory: BookListItemViewModelFactory
) : RecyclerView.Adapter<BookListAdapter.BookViewHolder>() {

    private val items = mutableListOf<BookListItemViewModel>()

    fun addBooks(books: List<Book>) {
        // Appends only and calls no notify method, so new rows appear once the adapter is told of
        // the change.
        books.mapTo(items) { itemViewModelFactory.create(it) }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BookViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_books, parent, false))

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) = holder.bind(items[position])

    inner class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cover: ImageView = view.findViewById(R.id.book_image)
        private val title: TextView = view.findViewById(R.id.book_title)
        private val status: TextView = view.findViewById(R.id.book_status)
        // Set by bind; calling updateBookFromReader on a holder that was never bound throws
        // because this is still uninitialized.
        private lateinit var viewModel: BookListItemViewModel

        fun bind(itemViewModel: BookListItemViewModel) {
            viewModel = itemViewModel
            val book = itemViewModel.book
            title.text = book.displayTitle
            Glide.with(cover).load(book.mainImage?.image?.imageFile?.url?.validateImageUrl()).into(cover)
            showStatus()
            itemView.setOnClickListener {
                // The identity check stops a download that ends after the holder was rebound to
                // another book from overwriting that book's status.
                itemViewModel.openBook(itemView.context, { if (viewModel === itemViewModel) showStatus() }) { path ->
                    listener.onEReaderLaunch(book, ReaderActivity.newIntent(itemView.context, path, book), START_READER_CODE)
                }
            }
        }

        fun updateBookFromReader(contentfulId: String, progress: Int, cfi: String?) {
            // Ignores updates for any other book. Otherwise it edits progress and cfi on the view
            // model's Book and redraws, so unless loading or failed, progress 40 shows the
            // continue text with 40.
            if (viewModel.book.contentfulId != contentfulId) return
            viewModel.book.progress = progress
            viewModel.book.cfi = cfi
            showStatus()
        }

        private fun showStatus() {
            status.text = viewModel.statusText(itemView.context)
        }
    }

    companion object {
        const val START_READER_CODE = 232
    }
}
