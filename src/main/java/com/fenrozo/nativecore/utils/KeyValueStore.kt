/*
 * Abstracts key-based storage of strings, booleans and objects; getBoolean falls back to false
 * unless the caller passes another default.
 */
package com.fenrozo.nativecore.utils

interface KeyValueStore {
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun <T> getObject(key: String, type: Class<T>): T?
    fun putObject(key: String, value: Any?)
    fun remove(key: String)
}
