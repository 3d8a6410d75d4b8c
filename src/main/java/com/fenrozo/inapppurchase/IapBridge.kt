/*
 * React Native module exposed to JavaScript under the name "IapBridge", built with an ApiClient
 * and the CurrentActivityWatcher.
 */
package com.fenrozo.inapppurchase

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.fenrozo.nativecore.CurrentActivityWatcher
import com.fenrozo.nativecore.apollo.ApiClient

class IapBridge(
    reactContext: ReactApplicationContext,
    private val apiClient: ApiClient,
    private val activityWatcher: CurrentActivityWatcher
) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "IapBridge"
}
