/*
 * Turns article-reader actions into analytics calls. Viewing an article is a screen call, while
 * poll votes, related article clicks, source clicks and video plays are track events. Each call
 * builds a PropertyMap from its name-value pairs.
 */
package com.fenrozo.nativecore

import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.analytics.PropertyMap
import javax.inject.Inject

class ArticleAnalyticsLogger @Inject constructor(private val analyticsHelper: AnalyticsHelper) {

    fun articleViewed(id: String?, title: String?) =
        analyticsHelper.screen("Article", properties("id" to id, "title" to title))

    fun pollVoted(pollId: String, answerId: String) =
        analyticsHelper.track("Poll Voted", properties("pollId" to pollId, "answerId" to answerId))

    fun relatedArticleClicked(id: String?) =
        analyticsHelper.track("Related Article Clicked", properties("id" to id))

    fun sourceClicked(url: String?) = analyticsHelper.track("Source Clicked", properties("url" to url))

    fun videoPlayed(url: String?) = analyticsHelper.track("Video Played", properties("url" to url))

    /**
     * putAll keeps null values, and if a key repeats, its last value wins.
     */
    private fun properties(vararg pairs: Pair<String, Any?>) = PropertyMap().apply { putAll(pairs) }
}
