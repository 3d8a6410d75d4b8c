// Stand-in for React Native's host loading the JavaScript app, which needs RN's native library: the root view is
// made, the JavaScript bundle (not part of this source) is not loaded. A Robolectric shadow for the tests and the start.
package com.fenrozo

import com.facebook.react.ReactDelegate
import com.facebook.react.ReactRootView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

@Implements(ReactDelegate::class)
class ShadowReactDelegate {

    @RealObject
    private lateinit var delegate: ReactDelegate

    @Implementation
    fun loadApp(appKey: String) {
        // appKey is ignored; React Native starts that app.
        val rootView = ReflectionHelpers.callInstanceMethod<ReactRootView>(delegate, "createRootView")
        ReflectionHelpers.setField(delegate, "mReactRootView", rootView)
    }
}
