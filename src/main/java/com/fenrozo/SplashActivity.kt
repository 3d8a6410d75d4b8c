/*
 * Shows the splash layout, plays a bundled video on a SurfaceView and fetches feature flags
 * through SplashActivityViewModel before opening the main screen. The view model's LiveData drive
 * the loading indicator, the error view and navigation. The activity reports the end of the video
 * by setting videoComplete. The retry view starts another flag fetch. The main screen opens only
 * when splashComplete is true, the activity is not finishing and versionControlManager reports no
 * required update.
 */
package com.fenrozo

import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.FeatureFlagRepository
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.dagger.ActivityModule
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.versioncontrol.VersionControlManager
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<SplashActivityViewModel>

    @Inject
    lateinit var versionControlManager: VersionControlManager

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var environment: AppEnvironment

    private lateinit var viewModel: SplashActivityViewModel
    /**
     * Kept so onDestroy can release it; it stays null when MediaPlayer.create returns null.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MainApplication).appComponent.activityComponent().create(ActivityModule(this)).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashActivityViewModel::class.java)

        val loadingIndicator = findViewById<View>(R.id.splash_loading)
        val errorView = findViewById<View>(R.id.splash_error)
        viewModel.loadingIndicatorVisible.observe(this) { loadingIndicator.isVisible = it }
        viewModel.errorVisible.observe(this) { errorView.isVisible = it }
        // The isFinishing check stops a later true emission, arriving after finish(), from
        // launching the main screen again. While an update is required, the splash stays on
        // screen.
        viewModel.splashComplete.observe(this) { complete ->
            if (complete && !isFinishing && !versionControlManager.isUpdateRequired(this)) {
                startActivity(ActivitiesBridge.getMainIntent(this))
                finish()
            }
        }
        findViewById<View>(R.id.splash_retry).setOnClickListener { viewModel.fetchFeatureFlags() }
        versionControlManager.showUpdateMessageWhenRequired(this)

        playSplashVideo()
        viewModel.fetchFeatureFlags()
    }

    override fun onDestroy() {
        // The null-aware call covers the case where no player was created.
        mediaPlayer?.release()
        super.onDestroy()
    }

    /**
     * Creates a player for R.raw.splash and starts it only once the SurfaceView's surface exists,
     * because setDisplay needs a live holder. Normal completion, a playback error and a missing
     * player all set videoComplete to true, so a video that cannot play does not hold up the
     * splash.
     */
    private fun playSplashVideo() {
        val player = MediaPlayer.create(this, R.raw.splash)
        if (player == null) {
            // no player for the video (no media support here): the video is over
            viewModel.videoComplete.value = true
            return
        }
        mediaPlayer = player
        player.setOnCompletionListener { viewModel.videoComplete.value = true }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener { _, _, _ ->
            viewModel.videoComplete.value = true
            true
        }
        findViewById<SurfaceView>(R.id.splash_video).holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                player.setDisplay(holder)
                player.start()
            }

            // Size changes and surface loss need no action here, because the player is released in
            // onDestroy.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
        })
    }
}
