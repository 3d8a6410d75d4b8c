/*
 * Stores a date of birth in the KeyValueStore as a DateTime string and parses it back on read; a
 * missing entry reads as null.
 */
package com.fenrozo.nativecore

import com.fenrozo.nativecore.utils.KeyValueStore
import org.joda.time.DateTime
import javax.inject.Inject

class DateOfBirthHelper @Inject constructor(private val store: KeyValueStore) {

    fun get(): DateTime? = store.getString(DATE_OF_BIRTH)?.let { DateTime.parse(it) }

    fun set(dateOfBirth: DateTime) = store.putString(DATE_OF_BIRTH, dateOfBirth.toString())

    fun remove() = store.remove(DATE_OF_BIRTH)

    private companion object {
        const val DATE_OF_BIRTH = "date_of_birth"
    }
}
