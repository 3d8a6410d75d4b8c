/*
 * React package that contributes the injected IapBridge as its single native module and supplies
 * no view managers. Every createNativeModules call returns that same instance.
 */
package com.fenrozo.inapppurchase

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class IapBridgePackage(
        private val iapBridge: IapBridge
) : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext) = listOf<ViewManager<*, *>>()

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(iapBridge)
}
