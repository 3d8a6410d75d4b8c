/*
 * Injector for VideoActivity, created by a factory that takes no arguments.
 */
package com.fenrozo.mediaplayer.dagger

import com.fenrozo.mediaplayer.video.VideoActivity

interface MediaPlayerComponent {

    fun inject(videoActivity: VideoActivity)

    interface Factory {
        fun create(): MediaPlayerComponent
    }
}
