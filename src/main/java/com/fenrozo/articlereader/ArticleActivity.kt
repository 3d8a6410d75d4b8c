/*
 * Shows one article: its title, its masthead image and three RecyclerView lists for sections,
 * related articles and sources, all fed from ArticleViewModel's LiveData. The activity builds its
 * chain of Dagger components, injects the adapters and attaches them to their lists. It then asks
 * the view model to load the article id carried in the launching Intent. As PollAdapterListener,
 * it passes poll answer picks to the view model as votes, and new poll results only trigger a
 * rebind of the sections list.
 */
package com.fenrozo.articlereader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.MainApplication
import com.fenrozo.articlereader.dagger.ArticleActivityModule
import com.fenrozo.articlereader.general.PollAdapterListener
import com.fenrozo.articlereader.general.RelatedArticlesAdapter
import com.fenrozo.articlereader.general.SectionsAdapter
import com.fenrozo.articlereader.general.SourceAdapter
import com.fenrozo.articlereader.general.loadImage
import com.fenrozo.articlereader.general.setText
import com.fenrozo.nativecore.dagger.ActivityModule
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.data.Article
import com.fenrozo.nativecore.data.ArticleReference
import javax.inject.Inject

class ArticleActivity : AppCompatActivity(), PollAdapterListener {

    @Inject
    lateinit var factory: DaggerViewModelFactory<ArticleViewModel>

    @Inject
    lateinit var sectionsAdapter: SectionsAdapter

    @Inject
    lateinit var relatedArticlesAdapter: RelatedArticlesAdapter

    @Inject
    lateinit var sourceAdapter: SourceAdapter

    /**
     * Lazy, so the ViewModelProvider is built only after injection has set factory; reading
     * factory earlier would throw.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(ArticleViewModel::class.java) }

    companion object {
        private const val EXTRA_ARTICLE_ID = "article_id"

        /**
         * Takes the id from article when it is present, otherwise from articleReference. If both
         * are null, the extra is null and onCreate loads an empty id.
         */
        fun newIntent(context: Context, article: Article?, articleReference: ArticleReference?): Intent =
            Intent(context, ArticleActivity::class.java)
                .putExtra(EXTRA_ARTICLE_ID, article?.id ?: articleReference?.id)
    }

    /**
     * Injection passes through the app, activity, article and article-activity components in turn,
     * and it must finish before viewModel or any adapter is touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MainApplication).appComponent.activityComponent().create(ActivityModule(this))
            .articleComponent().create()
            .articleActivityCompnent().create(ArticleActivityModule(this))
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article)
        val root = findViewById<View>(android.R.id.content)
        findViewById<RecyclerView>(R.id.sections).adapter = sectionsAdapter
        findViewById<RecyclerView>(R.id.related_articles_recyclerview).adapter = relatedArticlesAdapter
        findViewById<RecyclerView>(R.id.source_recyclerview).adapter = sourceAdapter

        viewModel.article.observe(this) { article ->
            root.setText(R.id.title, article.title())
            root.loadImage(R.id.masthead_image, article.image())
            sectionsAdapter.sections = article.sections().orEmpty()
            relatedArticlesAdapter.articles = article.related().orEmpty()
            sourceAdapter.sources = article.sources().orEmpty()
            // Visibility is read from itemCount after the new lists are assigned, so null or empty
            // related and source lists hide their whole sections.
            findViewById<View>(R.id.related_articles_section).isVisible = relatedArticlesAdapter.itemCount > 0
            findViewById<View>(R.id.sources_section).isVisible = sourceAdapter.itemCount > 0
        }
        viewModel.loading.observe(this) { findViewById<View>(R.id.progress_bar).isVisible = it }
        viewModel.error.observe(this) { findViewById<View>(R.id.error_message).isVisible = it }
        // The emitted map is not read here; the observer only asks for a full rebind of the
        // sections.
        viewModel.pollResults.observe(this) { sectionsAdapter.notifyDataSetChanged() }
        // A missing extra becomes an empty id rather than null.
        viewModel.loadArticle(intent.getStringExtra(EXTRA_ARTICLE_ID).orEmpty())
    }

    override fun onPollAnswerSelected(pollId: String, answerId: String) = viewModel.vote(pollId, answerId)
}
