/*
 * Builds BookRepository straight from the API client and a UserProfile that holds only a country,
 * then checks which edition ids the first emitted book list holds and that a broken backend makes
 * both emitters give null.
 */
package com.fenrozo.reader.bookcatalog

import com.fenrozo.AppTest
import com.fenrozo.nativecore.data.UserProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BookRepositoryTest : AppTest() {

    private fun repository(country: String?) = BookRepository(component("getApiClient"), UserProfile(country = country))

    private fun books(country: String?) = runBlocking { repository(country).bookQueryEmitter().first()!!.map { it.contentfulId() } }

    @Test
    fun booksAreTheEditionOfTheUsersCountry() {
        // CA gets the us editions and a null country gets the gb ones, so the gb list is not
        // simply the fallback for any country other than us.
        assertEquals(listOf("ebook-stone-us", "ebook-chamber-us"), books("CA"))
        assertEquals(listOf("ebook-stone-us", "ebook-chamber-us"), books("us"))
        assertEquals(listOf("ebook-stone-gb", "ebook-chamber-gb"), books(null))
    }

    @Test
    fun aFailedQueryGivesNull() = runBlocking {
        breakBackend()
        assertNull(repository("us").bookQueryEmitter().first())
        assertNull(repository("us").bookProgressEmitter().first())
    }
}
