/*
 * Final reset step: a single button returns to LoginActivity, passing along the email from the
 * fragment arguments.
 */
package com.fenrozo.onboarding.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.renvotra.goog.wizardingworld.onboarding.databinding.FragmentResetPasswordSuccessBinding

class ResetPasswordSuccessFragment : Fragment() {

    companion object {
        fun newInstance(email: String) = ResetPasswordSuccessFragment().apply { arguments = bundleOf("email" to email) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentResetPasswordSuccessBinding.inflate(inflater, container, false).apply {
            submit.setOnClickListener {
                // The email is read when the button is clicked and is null if the argument is
                // missing.
                val email = requireArguments().getString("email")
                // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing LoginActivity in the
                // task are closed. Finishing the host activity then removes the reset flow.
                startActivity(LoginActivity.newIntent(requireContext(), email).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                requireActivity().finish()
            }
        }.root
}
