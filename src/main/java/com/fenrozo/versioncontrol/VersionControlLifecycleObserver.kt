/*
 * Counts started activities so the query runs only when the count goes from zero to one. The
 * request runs on the IO dispatcher. A returned version goes to VersionControlManager, which
 * stores and posts it, and a failure is only logged. The application and environment arguments are
 * not kept.
 */
package com.fenrozo.versioncontrol

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.graphql.MinimumAppVersionQuery
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

// Asks the API for the minimum supported app version each time the app comes to the foreground.
class VersionControlLifecycleObserver(
    private val apiClient: ApiClient,
    application: Application,
    private val versionControlManager: VersionControlManager,
    environment: AppEnvironment
) : Application.ActivityLifecycleCallbacks {

    private val scope = MainScope()
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        // Postfix increment: the first start sees 0, raises the count to 1 and queries. A start
        // while another activity is still started sees 1 or more, raises the count and returns.
        if (startedActivities++ > 0) return
        scope.launch(Dispatchers.IO) {
            when (val result = apiClient.operation(query = MinimumAppVersionQuery())) {
                is Result.Success -> result.data.minimumAppVersion()?.let {
                    versionControlManager.saveMinimumVersion(it)
                }
                is Result.Failure -> Timber.e(result.error, "Failed to fetch the minimum app version")
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Each stop undoes one start, so once every started activity has stopped the count is back
        // at 0 and the next start queries again.
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
