/*
 * Passes the played video's URL to ArticleAnalyticsLogger, which records it as a Video Played
 * event.
 */
package com.fenrozo.mediaplayer.video

import androidx.lifecycle.ViewModel
import com.fenrozo.nativecore.ArticleAnalyticsLogger
import javax.inject.Inject

class VideoActivityViewModel @Inject constructor(private val analytics: ArticleAnalyticsLogger) : ViewModel() {

    fun videoStarted(url: String?) = analytics.videoPlayed(url)
}
