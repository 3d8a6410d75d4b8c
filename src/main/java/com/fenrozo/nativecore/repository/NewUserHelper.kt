/*
 * Persists a single new-user flag in a KeyValueStore under one fixed key; get() reads false when
 * the flag was never set or after clear().
 */
package com.fenrozo.nativecore.repository

import com.fenrozo.nativecore.utils.KeyValueStore
import javax.inject.Inject

class NewUserHelper @Inject constructor(private val store: KeyValueStore) {

    fun get(): Boolean = store.getBoolean(NEW_USER)

    fun set(value: Boolean) = store.putBoolean(NEW_USER, value)

    fun clear() = store.remove(NEW_USER)

    private companion object {
        const val NEW_USER = "new_user"
    }
}
