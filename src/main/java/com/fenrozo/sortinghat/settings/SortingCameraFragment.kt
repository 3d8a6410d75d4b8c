/*
 * Shows the screen that asks whether to use the camera for sorting, and sends the user to either
 * the AR screen or the intro video. A click on the main button logs analytics, then checks camera
 * and storage permissions and asks for them if they are missing. A grant leads to the camera path.
 * A denial, or the footer button, leads to the no-camera path. The camera path needs the AR
 * services package, and if it is missing a dialog is shown whose confirm and cancel arrive as
 * events on the activity-scoped SortingViewModel.
 */
package com.fenrozo.sortinghat.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.analytics.PropertyMap
import com.fenrozo.nativecore.analytics.EventProperties
import com.fenrozo.nativecore.extensions.isPackageInstalled
import com.fenrozo.nativecore.extensions.safeClickListener
import com.fenrozo.nativecore.extensions.safeNavigate
import com.fenrozo.nativecore.utils.FileExtension
import com.fenrozo.sortinghat.ArMessageDialog
import com.fenrozo.sortinghat.R
import com.fenrozo.sortinghat.SortingComponentProvider
import com.fenrozo.sortinghat.SortingViewModel
import com.fenrozo.sortinghat.databinding.FragmentSortingSettingsBinding
import javax.inject.Inject
import timber.log.Timber

class SortingCameraFragment : Fragment() {
    private lateinit var binding: FragmentSortingSettingsBinding
    private lateinit var viewModel: SortingCameraViewModel
    private lateinit var sortingViewModel: SortingViewModel
    /**
     * Stays null until proceedWithCamera shows a dialog, so the confirm observer's safe-call
     * dismiss does nothing if no dialog was ever created.
     */
    private var dialog : ArMessageDialog ?= null
    @Inject internal lateinit var analyticsHelper: AnalyticsHelper

    companion object {
        /**
         * Used in onRequestPermissionsResult to tell this permission request apart from any other,
         * whose results are ignored.
         */
        private const val RQ_CAMERA = 7842
    }

    /**
     * Injection must run here, before onResume and the click handlers use analyticsHelper, or that
     * lateinit field would throw on first access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SortingComponentProvider)
            .provideSortingComponent(requireActivity())
            .inject(this)
        // Scoped to this fragment, while sortingViewModel below is scoped to the activity so that
        // its state and events are shared beyond this fragment.
        viewModel =
            ViewModelProvider(this)[SortingCameraViewModel::class.java]
        sortingViewModel = ViewModelProvider(requireActivity())[SortingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment framework adds the returned root
        // to the container itself.
        binding = FragmentSortingSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.screen("EnableCameraSortingHatScreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setListeners()
    }

    private fun bindViews() {
        binding.footerButtonIcon.visibility = View.GONE
        SortingSettingsViewBinder(binding, viewModel, requireContext()).bind()
    }

    private fun setListeners() {
        binding.button.safeClickListener {
            analyticsHelper.track(
                "Enabled Camera Clicked",
                EventProperties.ctaClicked(
                    binding.button.text.toString(),
                    "EnableCameraSortingHatScreen"
                )
            )
            // The permission dialog only appears when the helper reports a missing grant;
            // otherwise the click goes straight to the camera path.
            if (!FileExtension.isCameraAndStoragePermissionGranted(requireContext())) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE),
                    RQ_CAMERA
                )
            } else {
                proceedWithCamera()
            }
        }

        binding.footerButton.safeClickListener {
            proceedWithoutCamera()
        }

        // Observers are tied to viewLifecycleOwner so they stop when the view is destroyed and are
        // registered again with the next view.
        sortingViewModel.dialogConfirmEvent.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            // The market scheme opens the store listing for the AR services package that
            // proceedWithCamera found missing.
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=com.google.ar.core"))
            )
        }

        // Cancelling the AR dialog is handled the same way as tapping the footer button.
        sortingViewModel.dialogCancelEvent.observe(viewLifecycleOwner) {
            proceedWithoutCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RQ_CAMERA) {
            // Only the first result, CAMERA since it is first in the requested array, decides the
            // path. An empty array, as after an interrupted request, falls through to the
            // no-camera path.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                analyticsHelper.track(
                    "Camera Roll Access",
                    PropertyMap().apply { put("location", "EnableCameraSortingHatScreen") }
                )
                proceedWithCamera()
            } else {
                proceedWithoutCamera()
            }
        }
    }

    private fun proceedWithCamera() {
        analyticsHelper.track(
            "Camera Enabled",
            EventProperties.ctaClicked(
                binding.button.text.toString(),
                "EnableCameraSortingHatScreen"
            )
        )
        // Navigation to the AR screen happens only when the AR services package is installed;
        // otherwise the user is offered the download dialog.
        if (requireContext().isPackageInstalled("com.google.ar.core")) {
            Timber.d("Proceeding with camera")
            safeNavigate(
                SortingCameraFragmentDirections.actionSortingCameraFragmentToSortingArFragment()
            )
        } else {
            Timber.d("Ar services is not installed. Asking user to install it.")
            // Each call creates a new dialog and overwrites the field, so a later dismiss only
            // reaches the most recent one.
            dialog = ArMessageDialog.newInstance(
                resources.getString(R.string.ar_required),
                resources.getString(R.string.ar_message),
                resources.getString(R.string.download)
            )
            dialog?.show(childFragmentManager, null)
        }
    }

    private fun proceedWithoutCamera() {
        analyticsHelper.track(
            "Camera Disabled",
            EventProperties.ctaClicked(
                binding.footerButtonOffText.text.toString(),
                "EnableCameraSortingHatScreen"
            )
        )
        // The flag is stored on the activity-scoped view model before navigating, so it is
        // recorded before the intro video screen is shown.
        sortingViewModel.setDidStartedSortingWithoutCamera(true)
        safeNavigate(
            SortingCameraFragmentDirections.actionSortingCameraFragmentToSortingIntroVideoFragment()
        )
    }
}
