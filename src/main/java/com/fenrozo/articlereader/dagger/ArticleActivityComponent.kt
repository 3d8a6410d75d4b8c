/*
 * Injects ArticleActivity; its Factory takes the ArticleActivityModule that supplies that
 * activity.
 */
package com.fenrozo.articlereader.dagger

import com.fenrozo.articlereader.ArticleActivity

interface ArticleActivityComponent {

    fun inject(articleActivity: ArticleActivity)

    interface Factory {
        fun create(articleActivityModule: ArticleActivityModule): ArticleActivityComponent
    }
}
