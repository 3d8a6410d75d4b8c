package com.fenrozo.nativecore

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Bridge package to be added in the ReactInstance to call Native Kotlin code from JavaScript side.
 */
class NativeBridgePackage(
        private val nativeBridge: NativeBridge
) : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext) = listOf<ViewManager<*, *>>()

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(
                nativeBridge,
                NativeViewBridge(reactContext)
        )
    }
}
