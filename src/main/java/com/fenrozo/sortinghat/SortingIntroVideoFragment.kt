/*
 * Plays the intro video with ExoPlayer and shows its SubRip subtitles in the fragment's own text
 * view instead of the player's subtitle view. onAttach injects the fields and takes the
 * activity-scoped SortingViewModel. onViewCreated then builds and starts the player, and
 * onDestroyView releases it. Subtitles appear only while the shared subtitlesEnabled flag is true,
 * and the continue button ends sorting through the host activity.
 */
package com.fenrozo.sortinghat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.nativecore.extensions.safeClickListener
import com.fenrozo.sortinghat.databinding.FragmentSortingIntroVideoBinding
import com.fenrozo.sortinghat.utils.MediaPlayerSubtitleHelper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.MimeTypes
import javax.inject.Inject

class SortingIntroVideoFragment : Fragment() {

    @Inject
    lateinit var subtitleHelper: MediaPlayerSubtitleHelper

    @Inject
    lateinit var profile: UserProfile

    @Inject
    lateinit var assetManager: SortingAssetManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var binding: FragmentSortingIntroVideoBinding
    private lateinit var sortingViewModel: SortingViewModel
    private var player: SimpleExoPlayer? = null

    override fun onAttach(context: Context) {
        // The injection that follows must finish before onViewCreated reads assetManager. An
        // application that does not implement SortingComponentProvider fails that cast with
        // ClassCastException.
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)
        // Scoped to the activity, so this is the same SortingViewModel the other sorting screens
        // of that activity get, and a subtitles choice made there shows here.
        sortingViewModel = ViewModelProvider(requireActivity())[SortingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSortingIntroVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flagged as the default text track with language "en", so the player selects it without
        // any user choice.
        val subtitles = MediaItem.Subtitle(
            RawResourceDataSource.buildRawResourceUri(R.raw.intro_video_subs),
            MimeTypes.APPLICATION_SUBRIP, "en", C.SELECTION_FLAG_DEFAULT
        )
        player = SimpleExoPlayer.Builder(requireContext()).build().apply {
            binding.playerView.player = this
            // Cues reach the screen only through subtitleText below. subtitleView can be null,
            // hence the safe call.
            binding.playerView.subtitleView?.visibility = View.GONE
            // Two cues "Hello" and "there" give "Hello\nthere", and a cue without text adds an
            // empty line. An empty cue list hides the text view.
            addTextOutput { cues ->
                binding.subtitleText.text = cues.joinToString("\n") { it.text ?: "" }
                binding.subtitleText.visibility = if (cues.isEmpty()) View.GONE else View.VISIBLE
            }
            setMediaItem(
                MediaItem.Builder()
                    .setUri(assetManager.getAssetUri("zz_sorting_asset_intro", "intro_video.mp4"))
                    .setSubtitles(listOf(subtitles))
                    .build()
            )
            prepare()
            play()
        }
        // subtitleText hides itself when no cue is active, while this hides its container when
        // subtitles are off, so text shows only when both allow it.
        sortingViewModel.subtitlesEnabled.observe(viewLifecycleOwner) {
            binding.subtitleContainer.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Assumes the host activity is a SortingActivity; any other host throws
        // ClassCastException.
        binding.continueButton.safeClickListener { (requireActivity() as SortingActivity).finishSorting() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because it was built in onViewCreated. Nulling it lets a re-created view
        // build a new player.
        player?.release()
        player = null
    }
}
