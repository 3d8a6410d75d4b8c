package com.fenrozo

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.fenrozo.articlereader.ArticleActivity
import com.fenrozo.nativecore.NativeBridgePackage
import com.fenrozo.nativecore.NativeViewBridge
import com.fenrozo.onboarding.OnboardingActivity
import com.fenrozo.reader.bookcatalog.BookCatalogActivity
import com.fenrozo.sortinghat.SortingIntroActivity
import com.fenrozo.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

class ShellTest : AppTest() {

    private fun launchSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun theSplashOpensMainActivity() {
        val splash = launchSplash()
        waitFor { splash.isFinishing }
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertSame(splash.versionControlManager, main.versionControlManager)
    }

    @Test
    fun anAppOlderThanTheMinimumVersionTellsTheUserToUpdate() {
        backend.setMinimumAppVersion("1.2.0")
        try {
            val splash = launchSplash()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.update_required_message), dialog.findViewById<TextView>(android.R.id.message)!!.text)
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            assertFalse(splash.isFinishing)
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            backend.setMinimumAppVersion("1.0.0")
        }
    }

    // NativeViewBridge as RN's host makes it: from the app's packages, with the host activity resumed.
    private fun nativeViewBridge(host: Activity): NativeViewBridge {
        val context = ReactApplicationContext(app)
        context.onHostResume(host)
        val packages = ReflectionHelpers.callInstanceMethod<List<ReactPackage>>(app.reactNativeHost as ReactNativeHost, "getPackages")
        return packages.filterIsInstance<NativeBridgePackage>().single().createNativeModules(context)
            .filterIsInstance<NativeViewBridge>().single()
    }

    @Test
    fun changeToNativeViewOpensTheNamedScreen() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bridge = nativeViewBridge(host)
        val expected = mapOf(
            "READER" to BookCatalogActivity::class.java,
            "ARTICLE" to ArticleActivity::class.java,
            "WEBVIEW" to WebViewActivity::class.java,
            "SORTINGHAT" to SortingIntroActivity::class.java,
            "ONBOARDING" to OnboardingActivity::class.java
        )
        val maps = mapOf(
            "ARTICLE" to JavaOnlyMap.of("id", "article-1", "title", "An article"),
            "WEBVIEW" to JavaOnlyMap.of("title", null, "image", null, "url", "https://example.com/page")
        )
        for ((viewName, activity) in expected) {
            val promise = TestPromise()
            bridge.changeToNativeView(viewName, maps[viewName], promise)
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(viewName, activity.name, intent.component!!.className)
            when (viewName) {
                "ARTICLE" -> assertEquals("article-1", intent.extras!!.keySet().map { intent.extras!!.get(it) }.single())
                "WEBVIEW" -> assertEquals("https://example.com/page", intent.getStringExtra("url"))
                "ONBOARDING" -> assertSame(promise, NativeViewBridge.onboardingPromise)
            }
            if (viewName in listOf("READER", "ARTICLE", "WEBVIEW")) assertEquals(true, promise.await().value)
        }
        NativeViewBridge.onboardingPromise = null
        val error = assertThrows(IllegalStateException::class.java) { bridge.changeToNativeView("SHOP", null, TestPromise()) }
        assertEquals("Activity condition has not been accounted for.", error.message)
    }
}
