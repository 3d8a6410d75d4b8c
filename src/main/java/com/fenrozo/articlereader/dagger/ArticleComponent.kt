/*
 * Article-level component whose one method hands out ArticleActivityComponent factories.
 */
package com.fenrozo.articlereader.dagger

interface ArticleComponent {

    fun articleActivityCompnent(): ArticleActivityComponent.Factory

    interface Factory {
        fun create(): ArticleComponent
    }
}
