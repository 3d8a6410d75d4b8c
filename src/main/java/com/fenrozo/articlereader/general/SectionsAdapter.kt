/*
 * Shows an article as a list of typed sections. Each section's type string maps to a layout, and
 * that layout resource id serves as the RecyclerView view type, so creating a holder only inflates
 * it. Binding fills text and images per type, opens VideoActivity when a video row is tapped and
 * loads social embeds into a WebView. Poll rows read results from the activity's ArticleViewModel.
 * They show either tappable answers, which go to the PollAdapterListener, or a results list.
 */
package com.fenrozo.articlereader.general

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenrozo.articlereader.ArticleActivity
import com.fenrozo.articlereader.ArticleViewModel
import com.fenrozo.articlereader.R
import com.fenrozo.mediaplayer.video.VideoActivity
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.graphql.ArticleQuery
import javax.inject.Inject

class SectionsAdapter @Inject constructor(
    private val factory: DaggerViewModelFactory<ArticleViewModel>,
    private val activity: ArticleActivity,
    private val pollAdapterListener: PollAdapterListener
) : RecyclerView.Adapter<ItemViewHolder>() {

    @Inject
    lateinit var galleryAdapter: GalleryAdapter

    /**
     * Taken from the activity's ViewModel store, so it is the same instance as any other
     * ArticleViewModel lookup on that activity; lazy delays the lookup until the first poll is
     * bound.
     */
    private val viewModel by lazy { ViewModelProvider(activity, factory).get(ArticleViewModel::class.java) }

    private val layouts = mapOf(
        "intro" to R.layout.intro_section,
        "author" to R.layout.author_section,
        "text" to R.layout.text_section,
        "image" to R.layout.image_section,
        "gallery" to R.layout.gallery_section,
        "quote" to R.layout.quote_section,
        "video" to R.layout.video_section,
        "poll" to R.layout.poll_section,
        "social_embed_post" to R.layout.social_embed_post_section
    )

    /**
     * Setting a new list redraws all rows at once; there is no per-item change tracking.
     */
    var sections: List<ArticleQuery.Section> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = sections.size

    /**
     * getValue throws NoSuchElementException for a type missing from layouts, so a new section
     * type needs an entry there and a branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = layouts.getValue(sections[position].type())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(parent.inflate(viewType))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val section = sections[position]
        val view = holder.itemView
        when (section.type()) {
            "intro" -> {
                view.setText(R.id.intro_title, section.title())
                view.setText(R.id.text, section.text())
            }
            "author" -> {
                view.setText(R.id.author_title, section.title())
                view.loadImage(R.id.author_image, section.image())
            }
            "text" -> view.setText(R.id.text, section.text())
            "image" -> {
                view.loadImage(R.id.image, section.image())
                view.setText(R.id.subtitle, section.title())
            }
            "gallery" -> view.findViewById<ViewPager2>(R.id.viewpager).adapter =
                GalleryAdapter(factory, activity).apply { images = section.images().orEmpty() }
            "quote" -> {
                view.setText(R.id.quote_text, section.text())
                view.setText(R.id.quote_attribution, section.title())
            }
            "video" -> {
                view.loadImage(R.id.thumbnail, section.image())
                // The tap starts VideoActivity from the article activity with this section's url.
                view.setOnClickListener { activity.startActivity(VideoActivity.newIntent(activity, section.url())) }
            }
            "poll" -> bindPoll(view, section)
            "social_embed_post" -> view.findViewById<WebView>(R.id.webview).loadUrl(section.url().orEmpty())
        }
    }

    private fun bindPoll(view: View, section: ArticleQuery.Section) {
        // A null entry means the view model holds no results for this poll yet; that one value
        // picks which card is shown.
        val results = viewModel.pollResults.value[section.id()]
        view.setText(R.id.poll_text, section.title())
        val answers = view.findViewById<LinearLayout>(R.id.answers_card)
        answers.isVisible = results == null
        // Holders are reused across polls, so old rows are cleared first; otherwise a holder that
        // showed four answers and is rebound to a three-answer poll would list seven.
        answers.removeAllViews()
        section.answers().orEmpty().forEach { answer ->
            answers.addView(answers.inflate(R.layout.poll_answer_list_item).apply {
                setText(R.id.answer_title, answer.text())
                // Reports ids, not positions, so the listener does not depend on row order.
                setOnClickListener { pollAdapterListener.onPollAnswerSelected(section.id(), answer.id()) }
            })
        }
        view.findViewById<View>(R.id.results_card).isVisible = results != null
        val resultList = view.findViewById<LinearLayout>(R.id.poll_result_card)
        // Cleared even when results are null, so a reused holder keeps no stale result rows.
        resultList.removeAllViews()
        if (results != null) {
            view.setText(R.id.results_title, viewModel.resultsTitle())
            view.setText(R.id.votes_text, viewModel.votesCount(results))
            results.forEach { answer ->
                resultList.addView(resultList.inflate(R.layout.poll_results_list_item).apply {
                    setText(R.id.answer_title, answer.text())
                    setText(R.id.percentage_text, viewModel.percentage(answer, results))
                })
            }
        }
    }
}
