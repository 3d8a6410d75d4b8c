package com.fenrozo.nativecore.utils

interface KeyValueStore {
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getLong(key: String, default: Long = 0L): Long
    fun putLong(key: String, value: Long)
    fun <T> getObject(key: String, type: Class<T>): T?
    fun putObject(key: String, value: Any?)
    fun contains(key: String): Boolean
    fun remove(key: String)
}
