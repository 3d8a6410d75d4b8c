/*
 * Reads settings from the "app_settings" preferences and falls back to string resources when a key
 * is absent or null. Each getter reads again on every access, so a changed preference shows on the
 * next read.
 */
package com.fenrozo.nativecore.environment

import android.app.Application
import android.content.Context
import com.fenrozo.R
import com.fenrozo.nativecore.graphql.type.ClientMetadataInput

// The app's settings: where the API and the website are, and which environment this is.
class AppEnvironment(private val application: Application) {

    private val settings = application.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)

    val apiUrl: String
        get() = settings.getString(API_URL, null) ?: application.getString(R.string.api_url)

    val webUrl: String
        get() = settings.getString(WEB_URL, null) ?: application.getString(R.string.web_url)

    /**
     * True only when the setting equals "prod" exactly; any other value, including one that
     * differs only in case, counts as non-production.
     */
    val isProd: Boolean
        get() = (settings.getString(ENVIRONMENT, null) ?: application.getString(R.string.environment)) == "prod"

    /**
     * Rebuilt on each access, with platform "android" and the versionName of the app's own
     * installed package.
     */
    val clientMetadata: ClientMetadataInput?
        get() = ClientMetadataInput.builder()
            .platform("android")
            .appVersion(application.packageManager.getPackageInfo(application.packageName, 0).versionName)
            .build()

    companion object {
        const val SETTINGS = "app_settings"
        const val API_URL = "api_url"
        const val WEB_URL = "web_url"
        const val ENVIRONMENT = "environment"
    }
}
