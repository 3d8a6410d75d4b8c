/*
 * Builds Intents for the native screens: book catalog, article, web view, sorting intro,
 * onboarding and main. The article and web view intents are built by those activities' newIntent
 * methods, which add the extras. The other intents carry no extras. ViewName names five of the
 * screens.
 */
package com.fenrozo.nativecore

import android.content.Context
import android.content.Intent
import com.fenrozo.MainActivity
import com.fenrozo.articlereader.ArticleActivity
import com.fenrozo.nativecore.data.Article
import com.fenrozo.nativecore.data.ArticleReference
import com.fenrozo.nativecore.data.BridgeCard
import com.fenrozo.onboarding.OnboardingActivity
import com.fenrozo.reader.bookcatalog.BookCatalogActivity
import com.fenrozo.sortinghat.SortingIntroActivity
import com.fenrozo.webview.WebViewActivity

object ActivitiesBridge {

    enum class ViewName { READER, ARTICLE, WEBVIEW, SORTINGHAT, ONBOARDING }

    fun getReaderIntent(context: Context): Intent = Intent(context, BookCatalogActivity::class.java)

    /**
     * When both default to null, the Intent's article id extra is null.
     */
    fun getArticleIntent(
        context: Context,
        article: Article? = null,
        articleReference: ArticleReference? = null
    ): Intent = ArticleActivity.newIntent(context, article, articleReference)

    /**
     * Only bridgeCard.url reaches the web view intent.
     */
    fun getWebViewIntent(context: Context, bridgeCard: BridgeCard): Intent =
        WebViewActivity.newIntent(context, bridgeCard.url)

    fun getSortingHatIntent(context: Context): Intent = Intent(context, SortingIntroActivity::class.java)

    fun getOnboardingIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)

    fun getMainIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
}
