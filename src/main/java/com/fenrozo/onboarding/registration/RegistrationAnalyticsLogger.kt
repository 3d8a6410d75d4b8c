/*
 * Sends registration events through AnalyticsHelper, each with a fresh PropertyMap. The step names
 * passed to trackStepCompleted become recorded property values, so renaming them changes the data.
 */
package com.fenrozo.onboarding.registration

import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.analytics.PropertyMap
import javax.inject.Inject

class RegistrationAnalyticsLogger @Inject constructor(private val analyticsHelper: AnalyticsHelper) {

    fun trackLoginSubmitted() = analyticsHelper.track("Login Submitted", PropertyMap())

    fun onPasswordVisibilityToggled(visible: Boolean) =
        analyticsHelper.track("Password Visibility Toggled", PropertyMap().apply { put("visible", visible) })

    fun trackStepCompleted(step: String) =
        analyticsHelper.track("Onboarding Step Completed", PropertyMap().apply { put("step", step) })
}
