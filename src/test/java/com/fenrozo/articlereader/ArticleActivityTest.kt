/*
 * Opens articles from the BackendServer in ArticleActivity as a signed-in user and checks section
 * order, poll voting, related links, video playback, galleries and the missing-article error. The
 * helpers open an article and wait for loading to end, read the sections the RecyclerView has laid
 * out, and pick up the activity that a view started.
 */
package com.fenrozo.articlereader

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.fenrozo.AppTest
import com.fenrozo.MainActivity
import com.fenrozo.TestPromise
import com.fenrozo.mediaplayer.video.VideoActivity
import com.fenrozo.nativecore.NativeViewBridge
import com.fenrozo.nativecore.data.ArticleReference
import com.fenrozo.sortinghat.SortingIntroActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ArticleActivityTest : AppTest() {

    /**
     * Every test starts signed in; a test may sign in again as another user.
     */
    @Before
    fun signInUser() = signIn()

    /**
     * Returns only after the progress bar hides, which happens both when the article loads and
     * when it fails.
     */
    private fun open(intent: Intent): ArticleActivity =
        Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get().also { activity ->
            waitFor { !activity.findViewById<View>(R.id.progress_bar).isVisible }
        }

    private fun open(id: String) = open(ArticleActivity.newIntent(app, null, ArticleReference(id)))

    private fun ArticleActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns only the rows the RecyclerView has created as children, not every adapter item.
     */
    private fun ArticleActivity.sections() = findViewById<RecyclerView>(R.id.sections).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The view's context is its activity; the result is the next intent that activity started, or
     * null.
     */
    private fun View.started() = shadowOf(context as android.app.Activity).nextStartedActivity

    @Test
    fun articleOpenedByTheBridgeShowsItsSectionsInOrder() {
        // The host is only constructed, and serves as the current activity that the bridge starts
        // from.
        val host = Robolectric.buildActivity(MainActivity::class.java).get()
        val context = ReactApplicationContext(app).apply { onHostResume(host) }
        val promise = TestPromise()
        NativeViewBridge(context).changeToNativeView("ARTICLE", JavaOnlyMap.of("id", "1yc2pCIkPqaMfcTFfoT3XQ"), promise)

        assertEquals(true, promise.await().value)
        val sections = open(shadowOf(host).nextStartedActivity).sections()
        // The expected section kinds in display order, each identified by a view it contains.
        val ids = listOf(R.id.intro_title, R.id.author_title, R.id.text, R.id.image, R.id.quote_text, R.id.poll_text)
        assertEquals(ids.size, sections.size)
        ids.forEachIndexed { i, id -> assertEquals(true, sections[i].findViewById<View>(id) != null) }
        assertEquals("The Sorting Hat", (sections[0].findViewById<TextView>(R.id.intro_title)).text)
    }

    @Test
    fun learnMoreOpensTheSortingArticle() {
        val intro = Robolectric.buildActivity(SortingIntroActivity::class.java).setup().get()
        intro.binding.learnMoreButton.performClick()

        val article = open(shadowOf(intro).nextStartedActivity)
        assertEquals("Everything you need to know about the Sorting Hat", article.text(R.id.title))
    }

    @Test
    fun pollVoteShowsTheHouseResultsWithTheNewCount() {
        // Replaces the default user with one whose house is Ravenclaw, which the results title
        // then names.
        signIn(email = "luna@example.com", house = "Ravenclaw")
        // The poll is the article's last section, and the third answer is clicked.
        val poll = open("1yc2pCIkPqaMfcTFfoT3XQ").sections().last()
        (poll.findViewById<ViewGroup>(R.id.answers_card)).getChildAt(2).performClick()

        waitFor { poll.findViewById<View>(R.id.results_card).isVisible }
        assertEquals("Showing Ravenclaw votes", poll.findViewById<TextView>(R.id.results_title).text)
        assertEquals("Total votes: 1", poll.findViewById<TextView>(R.id.votes_text).text)
        val results = poll.findViewById<ViewGroup>(R.id.poll_result_card)
        // The single vote went to the third answer, so its result row shows 100% and the first row
        // shows 0%.
        assertEquals("100%", results.getChildAt(2).findViewById<TextView>(R.id.percentage_text).text)
        assertEquals("0%", results.getChildAt(0).findViewById<TextView>(R.id.percentage_text).text)
    }

    @Test
    fun relatedArticleOpens() {
        val related = open("1yc2pCIkPqaMfcTFfoT3XQ").findViewById<RecyclerView>(R.id.related_articles_recyclerview)
        // Clicking the first related article starts another ArticleActivity, which is opened and
        // read below.
        related.getChildAt(0).performClick()

        assertEquals("A guide to the Hogwarts houses", open(related.started()).text(R.id.title))
    }

    @Test
    fun videoSectionOpensVideoActivity() {
        // The video section is the row whose own id is thumbnail.
        val video = open("hogwarts-houses").sections().first { it.id == R.id.thumbnail }
        video.performClick()

        val intent = video.started()
        assertEquals(VideoActivity::class.java.name, intent.component?.className)
        val player = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
            .findViewById<PlayerView>(com.fenrozo.R.id.full_screen_video).player!!
        // The player is given the video's URL under the backend's base URL.
        assertEquals("${backend.baseUrl}/media/common-rooms.mp4", player.currentMediaItem?.playbackProperties?.uri.toString())
        // Waits until the media is ready or the player reports an error, then requires that there
        // was no error.
        waitFor { player.playbackState == Player.STATE_READY || player.playerError != null }
        assertNull(player.playerError)
    }

    @Test
    fun eachGalleryShowsItsOwnImages() {
        val galleries = open("hogwarts-houses").sections().mapNotNull { it.findViewById<ViewPager2>(R.id.viewpager) }
        // Galleries in section order: the first holds four images and the second holds one.
        assertEquals(listOf(4, 1), galleries.map { it.adapter!!.itemCount })
    }

    @Test
    fun missingArticleShowsAnError() {
        val article = open("no-such-article")

        assertEquals(true, article.findViewById<View>(R.id.error_message).isVisible)
        assertEquals(0, article.sections().size)
    }
}
