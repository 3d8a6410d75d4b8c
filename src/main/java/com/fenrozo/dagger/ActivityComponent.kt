/*
 * Activity-level injector built from an ActivityModule. It injects MainActivity and SplashActivity
 * and hands out factories for the ebooks, article, sorting and media player components. Feature
 * screens reach their own injectors through those factories.
 */
package com.fenrozo.dagger

import com.fenrozo.MainActivity
import com.fenrozo.SplashActivity
import com.fenrozo.articlereader.dagger.ArticleComponent
import com.fenrozo.mediaplayer.dagger.MediaPlayerComponent
import com.fenrozo.nativecore.dagger.ActivityModule
import com.fenrozo.reader.dagger.EbooksComponent
import com.fenrozo.sortinghat.SortingComponent

interface ActivityComponent {

    fun inject(mainActivity: MainActivity)

    fun inject(splashActivity: SplashActivity)

    fun ebooksComponent(): EbooksComponent.Factory

    fun articleComponent(): ArticleComponent.Factory

    fun sortingComponent(): SortingComponent.Factory

    fun mediaPlayerCompnent(): MediaPlayerComponent.Factory

    interface Factory {
        fun create(activityModule: ActivityModule): ActivityComponent
    }
}
