/*
 * Forwards a breadcrumb message to CrashReporter.
 */
package com.fenrozo.breadcrumbs

import com.fenrozo.crashreporting.CrashReporter

object Bread {

    fun leaveCrumb(message: String) = CrashReporter.leaveBreadcrumb(message)
}
