/*
 * Lists an article's related articles with a title, a subtitle and an image. Tapping one logs the
 * click through ArticleViewModel and opens ArticleActivity for that article's id.
 */
package com.fenrozo.articlereader.general

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.articlereader.ArticleActivity
import com.fenrozo.articlereader.ArticleViewModel
import com.fenrozo.articlereader.R
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.data.ArticleReference
import com.fenrozo.nativecore.graphql.ArticleQuery

class RelatedArticlesAdapter(
    private val activity: ArticleActivity,
    private val factory: DaggerViewModelFactory<ArticleViewModel>
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Lazy, so the view model is first fetched on a click, after the activity exists. Using the
     * activity as the owner with the same factory returns the same ArticleViewModel instance that
     * the activity uses.
     */
    private val viewModel by lazy { ViewModelProvider(activity, factory).get(ArticleViewModel::class.java) }

    /**
     * Assigning a new list triggers a full rebind.
     */
    var articles: List<ArticleQuery.Related> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = articles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.related_articles_list_item))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val article = articles[position]
        with(holder.itemView) {
            setText(R.id.related_article_title, article.title())
            setText(R.id.related_article_subtitle, article.subtitle())
            loadImage(R.id.related_image, article.image())
            setOnClickListener {
                viewModel.relatedArticleClicked(article.id())
                // Passes only an ArticleReference built from the id, so the new screen loads the
                // article itself.
                activity.startActivity(ArticleActivity.newIntent(activity, null, ArticleReference(article.id())))
            }
        }
    }
}
