/*
 * Lists an article's sources by title. A tap logs the source URL through ArticleViewModel and
 * opens the web view on that URL through ActivitiesBridge.
 */
package com.fenrozo.articlereader.general

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.articlereader.ArticleActivity
import com.fenrozo.articlereader.ArticleViewModel
import com.fenrozo.articlereader.R
import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.data.BridgeCard
import com.fenrozo.nativecore.graphql.ArticleQuery

class SourceAdapter(
    private val activity: ArticleActivity,
    private val factory: DaggerViewModelFactory<ArticleViewModel>
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Lazy, and owned by the same activity as ArticleActivity's own provider, so clicks reach that
     * activity's ArticleViewModel instance.
     */
    private val viewModel by lazy { ViewModelProvider(activity, factory).get(ArticleViewModel::class.java) }

    /**
     * Assigning a new list triggers a full rebind.
     */
    var sources: List<ArticleQuery.Source> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = sources.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.source_list_item))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val source = sources[position]
        with(holder.itemView) {
            setText(R.id.title, source.title())
            setOnClickListener {
                viewModel.sourceClicked(source.url())
                // BridgeCard carries the title and the URL, with null as its second field;
                // getWebViewIntent reads only its url.
                activity.startActivity(ActivitiesBridge.getWebViewIntent(activity, BridgeCard(source.title(), null, source.url())))
            }
        }
    }
}
