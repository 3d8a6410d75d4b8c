/*
 * Small Android helpers: a package check, a debounced click listener, guarded navigation and a
 * media completion test.
 */
package com.fenrozo.nativecore.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
 * becomes false.
 */
fun Context.isPackageInstalled(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

// Ignores a second click that follows the first within a second.
fun View.safeClickListener(onClick: (View) -> Unit) {
    // The state lives in each listener, so each view debounces on its own, and elapsedRealtime is
    // not affected by wall-clock changes. Clicks at 0, 600 and 1000 ms run at 0 and 1000, because
    // a skipped click does not move lastClick.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= 1000L }) {
            lastClick = now
            onClick(it)
        }
    }
}

// Navigates only when the action starts from the current destination.
fun Fragment.safeNavigate(directions: NavDirections) {
    val navController = findNavController()
    // A null current destination, or an action not defined on that destination, gives null here,
    // so navigation is skipped.
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

/**
 * False while the duration is zero or negative, so an unprepared player never counts as finished
 * at position 0.
 */
fun MediaPlayer.hasCompleted(): Boolean = duration > 0 && currentPosition >= duration
