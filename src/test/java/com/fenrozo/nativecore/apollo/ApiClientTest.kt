/*
 * Runs one profile query twice through the app's ApiClient after signIn: sent plainly it must
 * succeed with country gb, and sent with authorised set to true it must come back as a
 * Result.Failure.
 */
package com.fenrozo.nativecore.apollo

import com.fenrozo.AppTest
import com.fenrozo.nativecore.graphql.GetUserProfileV2Query
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiClientTest : AppTest() {

    @Test
    fun userCallsCarryTheUserTokenAndPublicCallsDoNot() = runBlocking {
        signIn()
        val apiClient = component<ApiClient>("getApiClient")
        // Any result other than Result.Success makes this cast throw, which fails the test before
        // the assertion runs.
        val me = apiClient.operation(GetUserProfileV2Query.builder().build()) as Result.Success
        assertEquals("gb", me.data.me()!!.country())
        // authorised = true marks a public call: without the user's token the backend refuses "me"
        assertTrue(apiClient.operation(GetUserProfileV2Query.builder().build(), authorised = true) is Result.Failure)
    }
}
