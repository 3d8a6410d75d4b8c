/*
 * Hosts the password-reset steps, with a close button that finishes the activity, a back arrow
 * that acts as Back, and a page indicator.
 */
package com.fenrozo.onboarding.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrozo.onboarding.util.startSteps
import com.renvotra.goog.wizardingworld.onboarding.databinding.ActivityResetPasswordBinding

class PasswordResetBaseActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, PasswordResetBaseActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }
        binding.backArrow.setOnClickListener { onBackPressed() }
        // On recreation null is passed instead of a new ForgotPasswordFragment, because the
        // FragmentManager has already restored the step that was shown.
        startSteps(binding.pageIndicator, 3, ForgotPasswordFragment().takeIf { savedInstanceState == null })
    }
}
