/*
 * Fetches the ebook catalogue and each book's reading progress through ApiClient, each as a cold
 * Flow that makes one request per collection and runs on the IO dispatcher. The catalogue query is
 * filtered by an "ebook" tag plus a language tag picked from the user profile's country.
 */
package com.fenrozo.reader.bookcatalog

import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.nativecore.graphql.EbooksQuery
import com.fenrozo.nativecore.graphql.GetAllBookProgressQuery
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import javax.inject.Inject

class BookRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val userProfile: UserProfile
) {
    @SuppressWarnings("checkResult")
    suspend fun bookQueryEmitter(): Flow<List<EbooksQuery.Result>?> = flow {

        val bookQuery = EbooksQuery.builder()
        // A profile country of "CA" gives the tags ["ebook", "lang-en-us"].
        bookQuery.bookTags(arrayListOf("ebook", getCountryTag()))

        when (val result = apiClient.operation(bookQuery.build())) {
            is Result.Success -> emit(result.data.content()?.results())

            is Result.Failure -> result.error?.let {
                // Collectors get null only when the failure carries an error. A failure with no
                // error ends the flow without emitting anything.
                Timber.e(it, "Failed to query book")
                emit(null)
            }
        }
    }.flowOn(Dispatchers.IO)

    @SuppressWarnings("checkResult")
    suspend fun bookProgressEmitter(): Flow<List<GetAllBookProgressQuery.GetAllBookProgress>?> = flow {
        val query = GetAllBookProgressQuery.builder().build()

        when (val result = apiClient.operation(query)) {
            is Result.Success -> emit(result.data.allBookProgress)

            is Result.Failure -> result.error?.let {
                // This failure branch works the same way: null is emitted only when an error is
                // present.
                Timber.e(it, "Failed to get book progress")
                emit(null)
            }
        }
    }.flowOn(Dispatchers.IO)

    private fun getCountryTag(): String {
        val profileCountry = userProfile.country
        // The match ignores case, so "Us" and "ca" both get the US-English tag. Every other
        // country falls through to the British tag.
        return when {
            profileCountry.equals("ca", ignoreCase = true) -> "lang-en-us"
            profileCountry.equals("us", ignoreCase = true) -> "lang-en-us"
            else -> "lang-en-gb"
        }
    }
}
