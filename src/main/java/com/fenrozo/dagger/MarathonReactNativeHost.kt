/*
 * React Native host that turns off developer support and registers three packages: React's main
 * package, the native bridge package and the in-app purchase bridge package. Their modules are
 * then available to the JavaScript side.
 */
package com.fenrozo.dagger

import android.app.Application
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.fenrozo.inapppurchase.IapBridgePackage
import com.fenrozo.nativecore.NativeBridgePackage

class MarathonReactNativeHost(
    application: Application,
    private val nativeBridgePackage: NativeBridgePackage,
    private val iapBridgePackage: IapBridgePackage
) : ReactNativeHost(application) {

    override fun getUseDeveloperSupport(): Boolean = false

    override fun getPackages(): List<ReactPackage> =
        listOf(MainReactPackage(), nativeBridgePackage, iapBridgePackage)
}
