/*
 * Hosts the sorting flow: it injects its dependencies, creates the SortingViewModel that
 * ArMessageDialog also uses, and decides whether back navigation is allowed. SortingArFragment
 * leaves the flow through finishSorting.
 */
package com.fenrozo.sortinghat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.sortinghat.questions.SortingLocalizationHelper
import javax.inject.Inject

class SortingActivity : AppCompatActivity() {

    @Inject
    lateinit var assetManager: SortingAssetManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var profile: UserProfile

    @Inject
    lateinit var sortingLocalizationHelper: SortingLocalizationHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var viewModel: SortingViewModel

    companion object {
        private const val EXTRA_DEBUG = "debug"

        fun newIntent(context: Context, debug: Boolean = false): Intent =
            Intent(context, SortingActivity::class.java).putExtra(EXTRA_DEBUG, debug)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as SortingComponentProvider).provideSortingComponent(this).inject(this)
        // Anything that asks ViewModelProvider(requireActivity()) for SortingViewModel gets this
        // same instance.
        viewModel = ViewModelProvider(this).get(SortingViewModel::class.java)
        setContentView(R.layout.activity_sorting)
    }

    override fun onBackPressed() {
        // Back is ignored unless allowBackNavigation holds true; an unset value counts as false.
        if (viewModel.allowBackNavigation.value == true) super.onBackPressed()
    }

    fun finishSorting() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }
}
