/*
 * Runs the sorting-hat screen where a prologue voice-over plays with subtitles and the user can
 * switch subtitles on or off before moving on. The media player is created and wired to subtitles
 * in onAttach, started in onResume, paused in onPause and released in onDestroy, so it outlives
 * any recreation of the view. The subtitle toggle lives in the activity-scoped SortingViewModel,
 * shared with other sorting screens, while this screen's own view model turns the toggle and
 * subtitle cues into visibility and icon choices.
 */
package com.fenrozo.sortinghat.settings

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.analytics.EventProperties
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.extensions.hasCompleted
import com.fenrozo.nativecore.extensions.safeClickListener
import com.fenrozo.nativecore.extensions.safeNavigate
import com.fenrozo.sortinghat.R
import com.fenrozo.sortinghat.SortingAssetManager
import com.fenrozo.sortinghat.SortingComponentProvider
import com.fenrozo.sortinghat.SortingViewModel
import com.fenrozo.sortinghat.databinding.FragmentSortingSettingsBinding
import com.fenrozo.sortinghat.utils.MediaPlayerSubtitleHelper
import javax.inject.Inject

class SortingSoundOnFragment: Fragment() {

    @Inject
    lateinit var assetManager: SortingAssetManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var subtitleHelper: MediaPlayerSubtitleHelper

    private lateinit var binding: FragmentSortingSettingsBinding
    private lateinit var viewModel: SortingSoundOnViewModel
    private lateinit var sortingViewModel: SortingViewModel
    private lateinit var mediaPlayer: MediaPlayer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inject the sorting component when fragment attaches to host activity
        (context.applicationContext as SortingComponentProvider).provideSortingComponent(requireActivity()).inject(this)

        // Scoped to this fragment, whereas the next line is scoped to the activity, so its
        // subtitlesEnabled value carries across sorting screens.
        viewModel = ViewModelProvider(this).get(SortingSoundOnViewModel::class.java)
        sortingViewModel = ViewModelProvider(requireActivity()).get(SortingViewModel::class.java)

        mediaPlayer = MediaPlayer.create(
            requireContext(),
            assetManager.getAssetUri("zz_sorting_asset_intro", "prologue_vo.mp3")
        )

        // Subtitle cues for the voice-over are posted to viewModel.subtitleEvent, which
        // setListeners observes to fill the subtitle text.
        subtitleHelper.setSubtitleResource(
            mediaPlayer,
            R.raw.prologue_subs,
            subtitleEvent = viewModel.subtitleEvent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentSortingSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers asynchronously, so back navigation is blocked shortly after each
        // resume rather than at once.
        sortingViewModel.allowBackNavigation.postValue(false)
        analyticsHelper.screen("SoundSubtitlesSortingHatScreen")

        // Starts or resumes the voice-over each time the screen resumes unless hasCompleted says
        // otherwise.
        if (!mediaPlayer.hasCompleted()) mediaPlayer.start()
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here, not in onDestroyView, because the player was created in onAttach and is
        // reused if the view is rebuilt.
        mediaPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindViewModel() {
        SortingSettingsViewBinder(
                binding, viewModel, requireContext()
        ).bind()

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // rebuilt view does not stack duplicates.
        sortingViewModel.subtitlesEnabled.observe(viewLifecycleOwner) {
            binding.footerButtonIcon.setImageDrawable(
                requireContext().getDrawable(
                    viewModel.footerButtonIconResId(
                        it
                    )
                )
            )
            viewModel.footerButtonOnVisibility(it)
            // The "on" label is shown only while subtitles are enabled; the "off" label follows
            // the view model's rule instead.
            binding.footerButtonOnText.visibility = if (it) View.VISIBLE else View.INVISIBLE
            binding.footerButtonOffText.visibility =
                if (viewModel.footerButtonOffVisibility(it)) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setListeners() {
        binding.footerButton.safeClickListener {
            // Requires subtitlesEnabled to already hold a value; a null value makes the !! throw
            // on click.
            sortingViewModel.subtitlesEnabled.value =
                !sortingViewModel.subtitlesEnabled.value!!
        }

        binding.button.safeClickListener {
            // Devices on API level N or higher go to the camera screen; older ones go to the intro
            // video.
            safeNavigate(

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SortingSoundOnFragmentDirections.actionSortingSoundOnFragmentToSortingCameraFragment()
                }
                else {
                SortingSoundOnFragmentDirections.actionSortingSoundOnFragmentToSortingIntroVideoFragment()
                }

            )        }

        // A null or blank cue hides the text view, so gaps between cues leave no empty line.
        viewModel.subtitleEvent.observe(viewLifecycleOwner) {
            binding.subtitleText.text = it
            binding.subtitleText.visibility = viewModel
                    .subtitleDisplayVisibility(!it.isNullOrBlank())
        }

        // LiveData replays its current value when observed, so an Enabled or Disabled event is
        // tracked on each view creation as well as on every toggle.
        sortingViewModel.subtitlesEnabled.observe(viewLifecycleOwner) {
            if (it) {
                analyticsHelper.track(
                    "Subtitle Enabled",
                    EventProperties.propertyMap("SoundSubtitlesSortingHatScreen")
                )
            } else {
                analyticsHelper.track(
                    "Subtitle Disabled",
                    EventProperties.propertyMap("SoundSubtitlesSortingHatScreen")
                )
            }
            // Hiding the whole container means cues still arriving while subtitles are off are not
            // shown.
            binding.subtitleContainer.visibility = viewModel
                    .subtitleDisplayVisibility(it)
        }
    }


}
