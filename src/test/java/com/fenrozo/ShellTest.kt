/*
 * Drives the app shell against the BackendServer in three tests: the splash screen recovering from
 * a failed feature-flag fetch, the minimum-version check that blocks an outdated app, and
 * NativeViewBridge opening one native activity per view name. Each test first changes backend
 * handlers or settings, then builds activities with Robolectric and waits on the main looper for
 * the outcome.
 */
package com.fenrozo

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.fenrozo.nativecore.NativeBridgePackage
import com.fenrozo.nativecore.NativeViewBridge
import com.fenrozo.webview.WebViewActivity
import com.fenrozo.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

class ShellTest : AppTest() {

    @Test
    fun aFailedStartShowsTheErrorAndRetries() {
        var calls = 0
        // Only the first FeatureFlags request fails, because calls++ compares the old value; the
        // retry gets the seeded flags.
        backend.registerHandler("FeatureFlags") { _, _ ->
            if (calls++ == 0) throw BackendServer.GraphQLError("down") else mapOf("featureFlags" to backend.seed()["featureFlags"])
        }
        // Exceptions thrown on any thread are collected instead of reaching the default handler,
        // so a crash off the main thread still fails the test at the end.
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The first fetch fails, so the error view replaces the loading view.
            waitFor { splash.findViewById<View>(R.id.splash_error).isShown }
            assertFalse(splash.findViewById<View>(R.id.splash_loading).isShown)
            // Retry sends the second request, which succeeds, and the splash then finishes.
            splash.findViewById<View>(R.id.splash_retry).performClick()
            waitFor { splash.isFinishing }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun anAppOlderThanTheMinimumVersionTellsTheUserToUpdate() {
        // The test relies on the app's own version being below 1.2.0.
        backend.setMinimumAppVersion("1.2.0")
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(app.getString(R.string.update_required_message), message)
        // coming back to the foreground checks again, and still one dialog shows
        backend.setMinimumAppVersion("1.3.0")
        first.pause().stop().start().resume()
        // The manager's LiveData holds the newly fetched minimum once the recheck has finished.
        waitFor { first.get().versionControlManager.minimumVersion.value == "1.3.0" }
        // getShownDialogs lists every dialog shown so far, so only those still open are counted.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        // once the minimum is known, the splash does not go on
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { !splash.findViewById<View>(R.id.splash_loading).isShown }
        assertFalse(splash.isFinishing)
        // Lowers the minimum again, because the backend is shared by the other tests of this
        // class.
        backend.setMinimumAppVersion("1.0.0")
    }

    @Test
    fun changeToNativeViewOpensTheNamedScreen() {
        // NativeViewBridge as RN's host makes it: from the app's packages, the host activity resumed
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // onHostResume makes the host the context's current activity, which is what the bridge
        // starts activities from.
        val context = ReactApplicationContext(app).apply { onHostResume(host) }
        // getPackages is protected on ReactNativeHost, so it is called reflectively; single()
        // fails unless there is exactly one NativeBridgePackage and exactly one NativeViewBridge.
        val bridge = ReflectionHelpers.callInstanceMethod<List<ReactPackage>>(app.reactNativeHost as ReactNativeHost, "getPackages")
            .filterIsInstance<NativeBridgePackage>().single().createNativeModules(context).filterIsInstance<NativeViewBridge>().single()
        // Only ARTICLE and WEBVIEW take parameters; the other names get null from maps[viewName].
        val maps = mapOf(
            "ARTICLE" to JavaOnlyMap.of("id", "article-1", "title", "An article"),
            "WEBVIEW" to JavaOnlyMap.of("title", null, "image", null, "url", "https://example.com/page")
        )
        for ((viewName, screen) in listOf("READER" to "reader.bookcatalog.BookCatalogActivity", "ARTICLE" to "articlereader.ArticleActivity",
            "WEBVIEW" to "webview.WebViewActivity", "SORTINGHAT" to "sortinghat.SortingIntroActivity", "ONBOARDING" to "onboarding.OnboardingActivity")) {
            val promise = TestPromise()
            bridge.changeToNativeView(viewName, maps[viewName], promise)
            val intent = shadowOf(host).nextStartedActivity
            assertEquals("com.fenrozo.$screen", intent.component!!.className)
            when (viewName) {
                "ARTICLE" -> assertEquals("article-1", intent.extras!!.run { get(keySet().single()) })
                "WEBVIEW" -> Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get().let {
                    // The web view activity puts its WebView as the first child of the content
                    // view, and its last loaded URL must be the one passed in.
                    val webView = it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
                    assertEquals("https://example.com/page", shadowOf(webView).lastLoadedUrl)
                }
                "ONBOARDING" -> assertSame(promise, NativeViewBridge.onboardingPromise)
            }
            // Every other view resolves its promise with true, within the ten seconds that await
            // allows.
            if (viewName != "ONBOARDING") assertEquals(true, promise.await().value)
        }
        // Clears the static promise so it does not carry into other tests.
        NativeViewBridge.onboardingPromise = null
        // A view name the bridge does not handle throws synchronously rather than rejecting the
        // promise.
        val error = assertThrows(IllegalStateException::class.java) { bridge.changeToNativeView("SHOP", null, TestPromise()) }
        assertEquals("Activity condition has not been accounted for.", error.message)
    }
}
