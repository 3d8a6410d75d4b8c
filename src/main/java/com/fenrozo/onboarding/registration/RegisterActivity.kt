/*
 * Hosts registration: builds the RegisterViewModel shared with every step that asks
 * requireActivity() for it, starts the step sequence, and ends with a result once the user is
 * signed in. A launch with the verification extra goes straight to the code step, using the
 * credentials passed in.
 */
package com.fenrozo.onboarding.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.MainApplication
import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.NativeViewBridge
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.onboarding.util.startSteps
import com.renvotra.goog.wizardingworld.onboarding.databinding.ActivityRegisterBinding
import javax.inject.Inject

class RegisterActivity : AppCompatActivity() {

    companion object {
        /**
         * Set by VerificationFragment after a failed confirmation; onSignedIn later replaces it
         * with RESULT_OK.
         */
        const val RESULT_VERIFICATION_FAILED = 1812
        /**
         * Page count of the indicator on the normal path.
         */
        private const val STEPS = 5

        fun newIntent(
            context: Context,
            emailAddress: String? = null,
            password: String? = null,
            isVerificationScreen: Boolean = false
        ): Intent = Intent(context, RegisterActivity::class.java)
            .putExtra("email", emailAddress)
            .putExtra("password", password)
            .putExtra("verification", isVerificationScreen)
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<RegisterViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MainApplication).appComponent.onboardingComponent().create().inject(this)
        val binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(RegisterViewModel::class.java)

        binding.close.setOnClickListener { finish() }
        binding.backArrow.setOnClickListener { onBackPressed() }
        val verification = intent.getBooleanExtra("verification", false)
        // Missing extras become empty strings, and the indicator starts on the last of the five
        // pages.
        if (verification) {
            viewModel.email = intent.getStringExtra("email").orEmpty()
            viewModel.password = intent.getStringExtra("password").orEmpty()
            binding.pageIndicator.currentPage = STEPS - 1
        }
        val first = if (verification) VerificationFragment() else DateOfBirthFragment()
        // After a recreation the FragmentManager restores the visible step itself, so passing null
        // keeps a second first step from being added.
        startSteps(binding.pageIndicator, STEPS, first.takeIf { savedInstanceState == null })
        // the Pottermore path has one step more
        supportFragmentManager.addOnBackStackChangedListener {
            // Runs on every back stack change, after the listener that startSteps registered: 6
            // pages when isPottermore is true, otherwise 5.
            binding.pageIndicator.pageCount = if (viewModel.isPottermore) STEPS + 1 else STEPS
        }
    }

    fun onSignedIn() {
        // The promise is resolved once and then cleared, so a later call finds null. RESULT_OK is
        // set before finish so the caller receives it.
        NativeViewBridge.onboardingPromise?.resolve(true)
        NativeViewBridge.onboardingPromise = null
        startActivity(ActivitiesBridge.getMainIntent(this))
        setResult(RESULT_OK)
        finish()
    }
}
