/*
 * Plays a video full screen with ExoPlayer from a URL passed in the launching Intent, and reports
 * the start to analytics through VideoActivityViewModel. The player is built in onCreate, attached
 * to the PlayerView, prepared and started. onDestroy releases it.
 */
package com.fenrozo.mediaplayer.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.MainApplication
import com.fenrozo.R
import com.fenrozo.nativecore.dagger.ActivityModule
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject

class VideoActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: DaggerViewModelFactory<VideoActivityViewModel>

    /**
     * Lateinit because it is set in onCreate, and onDestroy only runs after onCreate.
     */
    private lateinit var player: SimpleExoPlayer

    companion object {
        private const val EXTRA_VIDEO_URL = "video_url"

        fun newIntent(context: Context, url: String?): Intent =
            Intent(context, VideoActivity::class.java).putExtra(EXTRA_VIDEO_URL, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MainApplication).appComponent.activityComponent().create(ActivityModule(this))
            .mediaPlayerCompnent().create()
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // A missing extra becomes an empty URI rather than null.
        val url = intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()
        player = SimpleExoPlayer.Builder(this).build()
        findViewById<PlayerView>(R.id.full_screen_video).player = player
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
        // Reported as soon as play() is requested, not when frames first appear.
        ViewModelProvider(this, factory).get(VideoActivityViewModel::class.java).videoStarted(url)
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
}
