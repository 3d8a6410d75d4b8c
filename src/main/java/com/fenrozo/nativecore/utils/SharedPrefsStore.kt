/*
 * Implements KeyValueStore on SharedPreferences and stores objects as Gson JSON strings under
 * their key. Each write ends with apply(), so it is visible to reads at once and saved to disk in
 * the background.
 */
package com.fenrozo.nativecore.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject

class SharedPrefsStore @Inject constructor(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : KeyValueStore {

    override fun getString(key: String): String? = prefs.getString(key, null)

    override fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    override fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Returns null for a missing key; otherwise Gson parses the stored string into the requested
     * class.
     */
    override fun <T> getObject(key: String, type: Class<T>): T? =
        getString(key)?.let { gson.fromJson(it, type) }

    /**
     * A null value removes the key, so a later getObject returns null.
     */
    override fun putObject(key: String, value: Any?) =
        if (value == null) remove(key) else putString(key, gson.toJson(value))

    override fun remove(key: String) = prefs.edit().remove(key).apply()
}
