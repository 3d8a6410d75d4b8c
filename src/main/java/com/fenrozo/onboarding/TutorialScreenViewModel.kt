/*
 * Loads the tutorial pages once, at construction, and keeps them for the ViewModel's lifetime.
 */
package com.fenrozo.onboarding

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TutorialScreenViewModel @Inject constructor(repository: OnboardingRepository) : ViewModel() {

    val pages = repository.tutorialPages()
}
