package com.fenrozo.versioncontrol

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.graphql.MinimumAppVersionQuery
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class VersionControlLifecycleObserver(
    private val apiClient: ApiClient,
    application: Application,
    private val versionControlManager: VersionControlManager,
    environment: AppEnvironment
) : LifecycleEventObserver {

    private val scope = MainScope()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_START) return
        scope.launch(Dispatchers.IO) {
            when (val result = apiClient.operation(query = MinimumAppVersionQuery())) {
                is Result.Success -> result.data.minimumAppVersion()?.let {
                    versionControlManager.saveMinimumVersion(it)
                }
                is Result.Failure -> Timber.e(result.error, "Failed to fetch the minimum app version")
            }
        }
    }
}
