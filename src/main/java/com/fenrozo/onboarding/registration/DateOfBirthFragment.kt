/*
 * Turns three numeric fields into a date of birth, asks whether that date makes the user underage,
 * then saves it and moves on to the next step. This fragment's own DateOfBirthViewModel does the
 * parsing and the remote check; the fragment wires the fields and the button and picks the next
 * screen.
 */
package com.fenrozo.onboarding.registration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenrozo.nativecore.DateOfBirthHelper
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.dagger.RegisterComponentProvider
import com.fenrozo.onboarding.util.numericInput
import com.fenrozo.onboarding.util.showStep
import com.renvotra.goog.wizardingworld.onboarding.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class DateOfBirthFragment : Fragment(R.layout.fragment_date_of_birth) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<DateOfBirthViewModel>

    @Inject
    lateinit var dobHelper: DateOfBirthHelper

    /**
     * Injection must run before onViewCreated reads the lateinit fields; the application has to
     * implement RegisterComponentProvider, or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as RegisterComponentProvider).provideRegisterComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(DateOfBirthViewModel::class.java)
        val (day, month, year) = listOf(R.id.day to R.string.day, R.id.month to R.string.month, R.id.year to R.string.year)
            .map { (id, label) -> view.numericInput(id, label) }

        view.findViewById<View>(R.id.submit).setOnClickListener {
            // A non-numeric, impossible or future date makes dateOf return null, and the error
            // then shows under the year field.
            val dateOfBirth = viewModel.dateOf(
                day.inputNumber.text.toString(), month.inputNumber.text.toString(), year.inputNumber.text.toString()
            ) ?: return@setOnClickListener year.error.setText(R.string.invalid_date)
            viewLifecycleOwner.lifecycleScope.launch {
                // A null verdict shows a generic error and saves nothing. The date is saved before
                // navigating, and RegisterViewModel.signUp takes its birth date from
                // DateOfBirthHelper.get().
                val underage = viewModel.isUnderage(dateOfBirth) ?: return@launch year.error.setText(R.string.generic_error)
                dobHelper.set(dateOfBirth)
                requireActivity().showStep(if (underage) UnderageUserFragment() else EmailFragment())
            }
        }
    }
}
