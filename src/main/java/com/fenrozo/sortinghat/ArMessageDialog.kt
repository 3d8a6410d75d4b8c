/*
 * Alert dialog whose title, message and positive label are kept in its arguments, so they survive
 * recreation. The buttons only post Unit to events on SortingViewModel, which is fetched from the
 * activity; SortingActivity's own lookup returns the same instance, so the activity side reacts
 * there.
 */
package com.fenrozo.sortinghat

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

class ArMessageDialog : DialogFragment() {

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON_TEXT = "button_text"

        fun newInstance(title: String, message: String, buttonText: String) = ArMessageDialog().apply {
            arguments = bundleOf(TITLE to title, MESSAGE to message, BUTTON_TEXT to buttonText)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sortingViewModel = ViewModelProvider(requireActivity())[SortingViewModel::class.java]
        // The positive button posts to the confirm event, and the negative one, whose label is
        // fixed, posts to the cancel event.
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(TITLE))
            .setMessage(requireArguments().getString(MESSAGE))
            .setPositiveButton(requireArguments().getString(BUTTON_TEXT)) { _, _ ->
                sortingViewModel.dialogConfirmEvent.value = Unit
            }
            .setNegativeButton(R.string.sorting_camera_without) { _, _ ->
                sortingViewModel.dialogCancelEvent.value = Unit
            }
            .create()
    }
}
