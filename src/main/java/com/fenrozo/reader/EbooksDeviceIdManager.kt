/*
 * Returns a persisted random UUID: the first call creates and stores it, and later calls read it
 * back from the store.
 */
package com.fenrozo.reader

import com.fenrozo.nativecore.utils.KeyValueStore
import java.util.UUID
import javax.inject.Inject

class EbooksDeviceIdManager @Inject constructor(private val store: KeyValueStore) {

    fun getDeviceId(): String =
        store.getString(KEY_DEVICE_ID) ?: UUID.randomUUID().toString().also { store.putString(KEY_DEVICE_ID, it) }

    companion object {
        private const val KEY_DEVICE_ID = "ebooks_device_id"
    }
}
