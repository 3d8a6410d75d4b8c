/*
 * Shows a birth-date error screen and offers two exits: close, or open a parental-consent web
 * page. The submit button builds a URL from the environment's web URL with the stored date of
 * birth as a query parameter. It opens that URL through the shared web-view intent and then sets
 * the new-user helper to true. Dependencies are injected in onCreate, before the view callbacks
 * that read them.
 */
package com.fenrozo.onboarding.registration

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.DateOfBirthHelper
import com.fenrozo.nativecore.data.BridgeCard
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.repository.NewUserHelper
import com.fenrozo.onboarding.dagger.RegisterComponentProvider
import com.renvotra.goog.wizardingworld.onboarding.R
import com.renvotra.goog.wizardingworld.onboarding.databinding.FragmentUnderageUserBinding

import javax.inject.Inject

import org.joda.time.format.ISODateTimeFormat

class UnderageUserFragment : Fragment() {

    @Inject
    lateinit var dobHelper: DateOfBirthHelper

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var newUserHelper: NewUserHelper

    private lateinit var binding: FragmentUnderageUserBinding

    /**
     * Injection has to run here, before onViewCreated, because the click listeners read the
     * lateinit fields and would throw if they were unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as RegisterComponentProvider)
            .provideRegisterComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentUnderageUserBinding.inflate(inflater).also {
        // The binding is kept because bindView and the listeners reach the views through it after
        // inflation.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindView()
        setButtonClickListener()
    }

    private fun setButtonClickListener() {
        binding.submit.setOnClickListener {
            // Appends a parental-consent path segment and a dob query in ISO yyyy-MM-dd form, so a
            // birth date of 5 March 2012 is sent as dob=2012-03-05.
            val webUrl = Uri.parse(environment.webUrl)
                .buildUpon()
                .appendPath("parental-consent")
                .appendQueryParameter("dob", ISODateTimeFormat.date().print(dobHelper.get()))
                .toString()
            startActivity(ActivitiesBridge.getWebViewIntent(requireContext(), BridgeCard(null, null, webUrl)))
            // The flag is set right after startActivity is called, whether or not the user
            // finishes the web flow.
            newUserHelper.set(true)
        }

        binding.close.setOnClickListener {
            // Closing finishes the whole host activity, not only this fragment.
            requireActivity().finish()
        }
    }

    private fun bindView() {
        with(binding) {
            errorHeader.setText(R.string.birth_date_header_error)
            errorBody.setText(R.string.birth_date_body_error)
        }
    }
}
