/*
 * Provides the given ArticleActivity both as itself and as the PollAdapterListener, so poll answer
 * picks reach that same activity.
 */
package com.fenrozo.articlereader.dagger

import com.fenrozo.articlereader.ArticleActivity
import com.fenrozo.articlereader.general.PollAdapterListener
import dagger.Module
import dagger.Provides

@Module
class ArticleActivityModule(private val activity: ArticleActivity) {

    @Provides
    fun provideArticleActivity(): ArticleActivity = activity

    @Provides
    fun providePollAdapterListener(): PollAdapterListener = activity
}
