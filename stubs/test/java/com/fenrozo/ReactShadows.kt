// Stand-in for React Native's native library (reactnativejni), which cannot load on the JVM: Robolectric shadows for
// its native maps and bridge, used by the tests and the start (robolectric.properties).
package com.fenrozo

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactBridge
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Arguments::class)
class ShadowArguments {
    companion object {
        /**
         * Real Arguments returns native maps; these are Java-only.
         */
        @JvmStatic @Implementation fun createMap(): WritableMap = JavaOnlyMap()
        @JvmStatic @Implementation fun createArray(): WritableArray = JavaOnlyArray()
    }
}

@Implements(ReactBridge::class)
class ShadowReactBridge {
    companion object {
        @JvmStatic @Implementation fun staticInit() = Unit
    }
}
