/*
 * Shows a book catalog as a two-column grid, with a featured book above it, and redraws it from
 * the view model's LiveData. onCreate injects dependencies, inflates the binding, gets the view
 * model and then registers observers, so every observer callback finds the binding already set.
 * When the adapter reports a book click, the book's cover fades in for two seconds before the
 * reader opens for a result. The reader's result then updates the matching grid row, but only
 * while that row has a bound view holder.
 */
package com.fenrozo.reader.bookcatalog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.fenrozo.nativecore.BaseCoroutineActivity
import com.fenrozo.nativecore.validateImageUrl
import com.fenrozo.reader.EbooksAnalyticsLogger
import com.fenrozo.reader.adapter.AdapterEventListener
import com.fenrozo.reader.adapter.BookListAdapter
import com.fenrozo.reader.dagger.EbooksComponentProvider
import com.fenrozo.reader.data.Book
import com.fenrozo.recyclerview.GridSpacingItemDecoration
import com.renvotra.goog.wizardingworld.ebookreader.R
import com.renvotra.goog.wizardingworld.ebookreader.databinding.ActivityBookCatalogBinding
import javax.inject.Inject

class BookCatalogActivity : BaseCoroutineActivity(), AdapterEventListener {
    @Inject
    lateinit var viewModelFactory: BookCatalogViewModelFactory

    @Inject
    lateinit var listAdapter: BookListAdapter

    @Inject
    lateinit var analytics: EbooksAnalyticsLogger

    private lateinit var viewModel: BookCatalogViewModel
    private lateinit var binding: ActivityBookCatalogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as EbooksComponentProvider)
            .provideEbooksComponent(this)
            .bookCatalogActivityComponent()
            .create(BookCatalogActivityModule(this))
            .inject(this)

        binding = ActivityBookCatalogBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // This step needs the injected factory, so it must run after the injection above.
        // ViewModelProvider returns the same view model again when the activity is recreated on a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BookCatalogViewModel::class.java)
        viewModel.logScreenOpen()

        setObservers()
        setListeners()
    }

    override fun onStop() {
        super.onStop()
        // Hides the cover overlay that onEReaderLaunch made visible, so it is gone when the user
        // comes back from the reader.
        binding.bookCover.visibility = View.GONE
    }

    override fun onEReaderLaunch(book: Book, intent: Intent, startReaderCode: Int) {

        // Called by the adapter through AdapterEventListener. The adapter supplies the reader
        // intent and request code.
        analytics.trackEbookItemClicked(book)

        binding.bookCover.let {
            Glide.with(it).load(book.mainImage?.image?.imageFile?.url?.validateImageUrl()).transition(
                withCrossFade()
            ).into(it)

            binding.bookCover.visibility = View.VISIBLE

            // Show the cover briefly before opening the reader
            it.postDelayed({
                // Runs 2000 ms after the cover is shown. onActivityResult handles only results
                // whose request code is BookListAdapter.START_READER_CODE.
                startActivityForResult(intent, startReaderCode)
                // No enter animation; the catalog fades out as it exits.
                overridePendingTransition(0, android.R.anim.fade_out)
            }, 2000L)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == BookListAdapter.START_READER_CODE && resultCode == Activity.RESULT_OK) {
            // An OK result with no Intent throws IllegalArgumentException here.
            val resultData = requireNotNull(data)
            val contentfulId = resultData.getStringExtra("contentful_id")
            // progress is -1 when the extra is absent. If the book's row is scrolled off-screen,
            // findViewHolderForAdapterPosition returns null and the safe cast skips the update.
            val progress = resultData.getIntExtra("progress", -1)
            val positionCfi = resultData.getStringExtra("cfi")
            (binding.bookRecyclerView
                .findViewHolderForAdapterPosition(
                    viewModel.getPositionOfReadResultBook(
                        contentfulId.toString()
                    )
                ) as? BookListAdapter.BookViewHolder)
                ?.updateBookFromReader(contentfulId.toString(), progress, positionCfi)
        }
    }

    private fun setObservers() {
        viewModel.progressVisibility.observe(this, Observer {
            // The Boolean emitted by progressVisibility maps true to VISIBLE and false to GONE.
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.promotedBook.observe(this, Observer {
            showPromotedBook(it)
        })
        viewModel.bookList.observe(this, Observer {
            showBookList(it)
        })
    }

    private fun setListeners() {
        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun showPromotedBook(book: Book) {
        with(binding) {
            mainBookTitle.text = book.displayTitle
            // The featured container becomes visible only once a promoted book arrives.
            containerFeaturedBook.visibility = View.VISIBLE
            Glide.with(this@BookCatalogActivity)
                .load(book.mainImage?.image?.imageFile?.url?.validateImageUrl())
                .transition(withCrossFade())
                .into(coverImage)
        }
    }

    private fun showBookList(bookList: List<Book>) {
        with(binding.bookRecyclerView) {
            // Each bookList emission runs this block again. It sets a two-column layout and the
            // injected adapter.
            layoutManager = GridLayoutManager(context, 2)
            adapter = listAdapter

            // The gap comes from the book_grid_spacing dimension resource, converted to pixels.
            val spacing = resources.getDimensionPixelSize(R.dimen.book_grid_spacing)
            addItemDecoration(
                GridSpacingItemDecoration(
                    spacing,
                    true
                )
            )
        }
        // The new books are handed to the adapter first, and then notifyDataSetChanged redraws the
        // whole grid.
        listAdapter.addBooks(bookList)
        listAdapter.notifyDataSetChanged()
    }
}
