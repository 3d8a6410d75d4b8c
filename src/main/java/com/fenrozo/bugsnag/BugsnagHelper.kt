/*
 * Starts crash reporting by calling CrashReporter.start.
 */
package com.fenrozo.bugsnag

import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.crashreporting.CrashReporter

class BugsnagHelper(private val analyticsHelper: AnalyticsHelper) {

    fun start() = CrashReporter.start()
}
