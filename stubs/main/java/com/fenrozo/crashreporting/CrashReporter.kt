// Stand-in for the outside crash-reporting service (Bugsnag): it records breadcrumbs.
package com.fenrozo.crashreporting

object CrashReporter {

    var started = false
        private set
    val breadcrumbs = mutableListOf<String>()

    fun start() {
        started = true
    }

    fun leaveBreadcrumb(message: String) {
        breadcrumbs.add(message)
    }
}
