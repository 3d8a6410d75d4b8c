/*
 * Shows a swipeable tutorial with sign-in and register buttons. onCreate injects dependencies,
 * builds the pager from pages held by a TutorialScreenViewModel, reports each selected page to
 * analytics, and wires the buttons to start the login or registration activity. On every resume
 * the activity finishes itself once the session reports a logged-in user.
 */
package com.fenrozo.onboarding

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenrozo.MainApplication
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.onboarding.login.LoginActivity
import com.fenrozo.onboarding.registration.RegisterActivity
import com.renvotra.goog.wizardingworld.onboarding.R
import javax.inject.Inject

class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<TutorialScreenViewModel>

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var analyticsLogger: OnboardingAnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MainApplication).appComponent.onboardingComponent().create().inject(this)
        setContentView(R.layout.activity_onboarding)
        // The pages come from the ViewModel, so they survive configuration changes instead of
        // being reloaded.
        val pages = ViewModelProvider(this, viewModelFactory).get(TutorialScreenViewModel::class.java).pages

        findViewById<ViewPager2>(R.id.tutorial_pager).apply {
            adapter = object : FragmentStateAdapter(this@OnboardingActivity) {
                override fun getItemCount() = pages.size
                // Each page fragment receives its text as arguments, so a recreated fragment still
                // has its content.
                override fun createFragment(position: Int) = TutorialPageFragment.newInstance(pages[position])
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Reports the zero-based position each time a page becomes selected.
                override fun onPageSelected(position: Int) = analyticsLogger.tutorialPageViewed(position)
            })
        }
        findViewById<View>(R.id.sign_in).setOnClickListener { startActivity(LoginActivity.newIntent(this)) }
        findViewById<View>(R.id.register).setOnClickListener { startActivity(RegisterActivity.newIntent(this)) }
    }

    override fun onResume() {
        super.onResume()
        // the user signed in or registered from here
        if (sessionManager.isLoggedIn()) finish()
    }
}
