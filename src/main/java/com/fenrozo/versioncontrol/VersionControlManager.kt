/*
 * Keeps the minimum supported version in the key-value store and in a LiveData seeded from that
 * store on creation. isUpdateRequired compares it with the installed versionName segment by
 * segment. showUpdateMessageWhenRequired re-checks on every value delivered to the activity and
 * shows a dialog that cannot be cancelled, whose button opens the app's store page.
 */
package com.fenrozo.versioncontrol

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.fenrozo.R
import com.fenrozo.nativecore.utils.KeyValueStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VersionControlManager @Inject constructor(private val store: KeyValueStore) {

    companion object {
        private const val KEY_MINIMUM_VERSION = "minimum_app_version"
    }

    /**
     * Seeded from storage, so a minimum fetched in an earlier run applies before a new fetch
     * returns.
     */
    val minimumVersion = MutableLiveData<String?>(store.getString(KEY_MINIMUM_VERSION))

    fun saveMinimumVersion(version: String) {
        store.putString(KEY_MINIMUM_VERSION, version)
        // postValue because the lifecycle observer calls this from an IO thread; the store write
        // comes first.
        minimumVersion.postValue(version)
    }

    fun isUpdateRequired(context: Context): Boolean {
        val minimum = minimumVersion.value ?: return false
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Non-integer and missing segments count as 0. "2.10" against "2.9.1" gives 10-9 = 1 at
        // index 1, so the result is false, and "1.4" against "1.4.0" is equal, also false.
        val current = appVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val required = minimum.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(current.size, required.size)) {
            val difference = current.getOrElse(i) { 0 } - required.getOrElse(i) { 0 }
            // The first differing segment decides; a negative difference means the installed
            // version is older.
            if (difference != 0) return difference < 0
        }
        return false
    }

    fun showUpdateMessageWhenRequired(activity: AppCompatActivity) {
        var dialog: AlertDialog? = null
        minimumVersion.observe(activity) {
            // The dialog variable belongs to this call, so a value arriving while the dialog still
            // shows does not stack a second one.
            if (isUpdateRequired(activity) && dialog?.isShowing != true) {
                dialog = AlertDialog.Builder(activity)
                    .setTitle(R.string.update_required_title)
                    .setMessage(R.string.update_required_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.update_required_button) { _, _ ->
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                        )
                    }
                    .show()
            }
        }
    }
}
