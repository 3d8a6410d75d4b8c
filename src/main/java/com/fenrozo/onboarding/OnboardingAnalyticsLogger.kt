/*
 * Sends onboarding analytics: a Tutorial Screen screen event carrying the page index, and a
 * Registration Completed track event with no properties.
 */
package com.fenrozo.onboarding

import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.analytics.PropertyMap
import javax.inject.Inject

class OnboardingAnalyticsLogger @Inject constructor(private val analyticsHelper: AnalyticsHelper) {

    fun tutorialPageViewed(page: Int) =
        analyticsHelper.screen("Tutorial Screen", PropertyMap().apply { put("page", page) })

    fun registrationCompleted() = analyticsHelper.track("Registration Completed", PropertyMap())
}
