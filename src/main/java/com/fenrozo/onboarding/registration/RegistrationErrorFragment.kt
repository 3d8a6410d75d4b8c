/*
 * Dead-end screen that TellUsMoreFragment shows when signUp fails. Its close button finishes the
 * whole activity instead of going back a step.
 */
package com.fenrozo.onboarding.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renvotra.goog.wizardingworld.onboarding.databinding.FragmentRegistrationErrorBinding

class RegistrationErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRegistrationErrorBinding.inflate(inflater, container, false).apply {
            close.setOnClickListener { requireActivity().finish() }
        }.root
}
