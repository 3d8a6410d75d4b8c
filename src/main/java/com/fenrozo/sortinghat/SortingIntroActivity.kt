/*
 * Shows an intro screen for the sorting ceremony and launches SortingActivity for a result.
 * onCreate injects dependencies, inflates the binding, gets SortingIntroViewModel and wires the
 * listeners. onResume rebinds the images and text from the view model and records the screen view.
 * When SortingActivity returns RESULT_OK under the shared request code, this screen finishes too.
 * Outside production, a long press starts SortingActivity with an extra true argument.
 */
package com.fenrozo.sortinghat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.breadcrumbs.Bread
import com.fenrozo.nativecore.ActivitiesBridge
import com.fenrozo.nativecore.analytics.EventProperties
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory
import com.fenrozo.nativecore.data.ArticleReference
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.sortinghat.databinding.FragmentSortingIntroBinding
import javax.inject.Inject

class SortingIntroActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<SortingIntroViewModel>

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var environment: AppEnvironment

    lateinit var binding: FragmentSortingIntroBinding
    lateinit var viewModel: SortingIntroViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as SortingComponentProvider)
            .provideSortingComponent(this)
            .inject(this)
        binding = FragmentSortingIntroBinding.inflate(LayoutInflater.from(this))
        viewModel = ViewModelProvider(this, viewModelFactory).get(SortingIntroViewModel::class.java)
        setContentView(binding.root)
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on every resume means that coming back from SortingActivity or the article
        // shows whatever the view model reports at that moment.
        bindViews()
        analyticsHelper.screen("SortingHatIntroScreen")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This code matches both startActivityForResult calls, so a cancelled or otherwise
        // unsuccessful result leaves this screen open.
        if (requestCode == 6666 && resultCode == RESULT_OK) {
            finish() // Sorting activity is complete, close this one too
        }
    }

    private fun bindViews() {
        binding.sortingHatBackground.setImageResource(viewModel.backgroundImageRes())
        // The icon text is replaced only when a resource id is returned, and its visibility is
        // decided separately by houseIconVisible.
        viewModel.houseIconRes()?.let { binding.houseIcon.text = getString(it) }
        binding.houseIcon.visibility = if (viewModel.houseIconVisible()) View.VISIBLE else View.GONE
        binding.title.text = viewModel.titleText()
        binding.subtitle.text = viewModel.subtitleText()
        binding.startCeremonyButton.text = viewModel.buttonText()
    }

    private fun setListeners() {
        binding.close.setOnClickListener { finish() }
        binding.startCeremonyButton.setOnClickListener {
            analyticsHelper.track(
                "Start The Sorting Ceremony",
                EventProperties.sortingStarted(
                    viewModel.analyticsText(),
                    viewModel.sessionManager.getUserProfile()?.hogwartsHouse,
                    "SortingHatIntroScreen"
                )
            )
            Bread.leaveCrumb("Starting Sorting hat with status: ${viewModel.analyticsText()}")
            startActivityForResult(SortingActivity.newIntent(this), 6666)
        }

        // The long press is registered only outside production, and returning true consumes it, so
        // the normal click does not also fire.
        if (!environment.isProd) {
            binding.startCeremonyButton.setOnLongClickListener {
                startActivityForResult(SortingActivity.newIntent(this, true), 6666)
                true
            }
        }

        // The article is opened without a request code, so returning from it never finishes this
        // screen.
        binding.learnMoreButton.setOnClickListener {
            startActivity(
                ActivitiesBridge.getArticleIntent(
                    this,
                    articleReference = ArticleReference("1yc2pCIkPqaMfcTFfoT3XQ")
                )
            )
            analyticsHelper.track(
                "Learn More About Sorting",
                EventProperties.ctaClicked(
                    null,
                    "SortingHatIntroScreen"
                )
            )
        }
    }
}
