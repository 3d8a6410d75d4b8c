/*
 * Forwards track, screen, identify and reset calls to AnalyticsService. Each track and screen
 * event carries the user id remembered from the last identify call. logout clears that id and
 * sends a reset with empty properties.
 */
package com.fenrozo.analytics

import android.app.Application
import com.fenrozo.analytics.service.AnalyticsService
import com.fenrozo.nativecore.environment.AppEnvironment

class AnalyticsHelper(private val application: Application, private val environment: AppEnvironment) {

    private var userId: String? = null

    fun track(event: String, properties: PropertyMap) =
        AnalyticsService.send("track", event, userId, properties)

    fun screen(name: String, properties: PropertyMap? = null) =
        AnalyticsService.send("screen", name, userId, properties ?: PropertyMap())

    fun identify(userId: String?, properties: PropertyMap) {
        this.userId = userId
        AnalyticsService.send("identify", null, userId, properties)
    }

    fun logout() {
        userId = null
        AnalyticsService.send("reset", null, null, PropertyMap())
    }
}
