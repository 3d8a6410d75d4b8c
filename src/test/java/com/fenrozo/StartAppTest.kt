/*
 * Follows the app's launch path one activity at a time, with Robolectric creating, starting and
 * resuming each, until one starts nothing more. The screen reached is then read for its visible
 * text and drawn natively into a PNG.
 */
package com.fenrozo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

// The start (README): the backend stand-in, MainApplication from the manifest, the launcher activity and each
// activity it opens; prints them and the text of the screen reached, and saves its screenshot under target/.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {

    @Test
    fun startReachesMainActivityAfterTheSplash() {
        // The launcher intent declared in the manifest starts the chain.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var activity: Activity
        // The loop ends when an activity starts nothing within three seconds; activity then holds
        // the screen reached.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            println("Opened ${activity.javaClass.name}")
            intent = nextStartedActivity(activity)
        }
        val screen = activity.window.decorView
        println("Screen text: " + texts(screen).joinToString(" | ").ifEmpty { "(none: the JavaScript bundle is not loaded)" })
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, and target/ must already exist for the
        // stream to open.
        File("target/start-screen.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            .also { println("Screenshot: ${it.absolutePath}") }
        assertEquals(MainActivity::class.java, activity.javaClass)
    }

    /**
     * Idles the main looper repeatedly so that posted work can start the next activity. Returns
     * that activity's intent, or null after three seconds.
     */
    private fun nextStartedActivity(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * Walks the tree depth-first in child order. A hidden view skips its whole subtree and blank
     * text is dropped; buttons count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
