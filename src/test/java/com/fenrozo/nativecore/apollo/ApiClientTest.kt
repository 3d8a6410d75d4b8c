package com.fenrozo.nativecore.apollo

import android.content.Context
import com.fenrozo.backend.BackendServer
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.data.AuthData
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.graphql.GetUserProfileV2Query
import com.fenrozo.nativecore.graphql.SignInMutation
import com.fenrozo.nativecore.utils.Result
import com.fenrozo.nativecore.utils.SharedPrefsStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApiClientTest {
    private val backend = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication().apply {
        getSharedPreferences(AppEnvironment.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(AppEnvironment.API_URL, backend.url).commit()
    }
    private val sessionManager = SessionManager(SharedPrefsStore(app.getSharedPreferences("test", 0), Gson()))
    private val apiClient = ApiClient(sessionManager, { OkHttpClient.Builder() }, AppEnvironment(app))

    @After
    fun stop() = backend.stop()

    @Test
    fun refreshKeepsTheRefreshTokenAndPublicCallsCarryNoUserToken() = runBlocking {
        backend.addUser("hermione@example.com", "crookshanks", "gb")
        val signIn = SignInMutation.builder().username("hermione@example.com").password("crookshanks").build()
        val tokens = (apiClient.operation(mutation = signIn, authorised = true) as Result.Success)
            .data.signIn()!!.authenticationResult()!!
        sessionManager.setAuthData(AuthData(0L, tokens.accessToken(), tokens.refreshToken()))

        assertEquals(Result.Success(true), apiClient.refreshAccessTokenState())
        val authData = sessionManager.getAuthData()!!
        assertEquals(tokens.refreshToken(), authData.refreshToken)
        assertNotEquals(tokens.accessToken(), authData.accessToken)
        assertTrue(authData.accessTokenExpirationDate!!.isAfterNow)

        val me = apiClient.operation(GetUserProfileV2Query.builder().build()) as Result.Success
        assertEquals("gb", me.data.me()!!.country())
        // authorised = true marks a public call: without the user's token the backend refuses "me"
        assertTrue(apiClient.operation(GetUserProfileV2Query.builder().build(), authorised = true) is Result.Failure)
    }
}
