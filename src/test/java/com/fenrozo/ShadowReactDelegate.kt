package com.fenrozo

import com.facebook.react.ReactDelegate
import com.facebook.react.ReactRootView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

// The React Native host without its native part: the root view is made, the JavaScript bundle is not loaded.
@Implements(ReactDelegate::class)
class ShadowReactDelegate {

    @RealObject
    private lateinit var delegate: ReactDelegate

    @Implementation
    fun loadApp(appKey: String) {
        val rootView = ReflectionHelpers.callInstanceMethod<ReactRootView>(delegate, "createRootView")
        ReflectionHelpers.setField(delegate, "mReactRootView", rootView)
    }
}
