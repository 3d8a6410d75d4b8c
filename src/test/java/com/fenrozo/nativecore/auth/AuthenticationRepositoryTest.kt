package com.fenrozo.nativecore.auth

import com.fenrozo.AppTest
import com.fenrozo.nativecore.repository.NewUserHelper
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthenticationRepositoryTest : AppTest() {

    private val repository by lazy { component<AuthenticationRepository>("getAuthenticationRepository") }

    @Test
    fun signInStoresTokensAndProfileAndSendsTheMarketingOptIn() = runBlocking {
        backend.addUser("ron@example.com", "Password1!", "gb")
        sessionManager.setMarketingOptIn(true)
        val result = repository.signIn("ron@example.com", "Password1!") as Result.Success
        assertEquals(2000, result.data.signIn()!!.statusCode())
        assertTrue(sessionManager.isLoggedIn())
        assertEquals("gb", sessionManager.getUserProfile()!!.country)
        assertFalse(sessionManager.marketingOptIn)
    }

    @Test
    fun aWrongPasswordStoresNothing() = runBlocking {
        backend.addUser("ginny@example.com", "Password1!", "gb")
        val result = repository.signIn("ginny@example.com", "wrong") as Result.Success
        assertEquals(4100, result.data.signIn()!!.statusCode())
        assertFalse(sessionManager.isLoggedIn())
    }

    @Test
    fun refreshUserSessionRenewsTheAccessToken() = runBlocking {
        signIn()
        val old = sessionManager.getAuthData()!!
        assertEquals(Result.Success(true), repository.refreshUserSession())
        assertNotEquals(old.accessToken, sessionManager.getAuthData()!!.accessToken)
        assertEquals(old.refreshToken, sessionManager.getAuthData()!!.refreshToken)
    }

    @Test
    fun signUpThenConfirmSignsTheNewUserIn() = runBlocking {
        val signUp = repository.signUp("1990-07-31", "neville@example.com", "Password1!", "Longbottom", "Neville", false)
        assertEquals(2100, (signUp as Result.Success).data.signUp()!!.statusCode())
        assertTrue(component<NewUserHelper>("getNewUserHelper").get())
        assertTrue(repository.resendConfirmationCode("neville@example.com").first() != null)
        val code = backend.confirmationCode("neville@example.com")
        assertEquals(2000, repository.confirmSignUp("neville@example.com", "Password1!", code).first()!!.signIn()!!.statusCode())
        assertTrue(sessionManager.isLoggedIn())
    }

    @Test
    fun confirmSignUpRejectsAWrongCodeAndWrongCredentials() = runBlocking {
        repository.signUp("1990-07-31", "luna@example.com", "Password1!", "Lovegood", "Luna", false)
        val code = backend.confirmationCode("luna@example.com")
        val wrong = if (code == "000000") "111111" else "000000"
        assertTrue(runCatching { repository.confirmSignUp("luna@example.com", "Password1!", wrong).first() }
            .exceptionOrNull() is AuthenticationRepository.InvalidCodeException)
        assertTrue(runCatching { repository.confirmSignUp("luna@example.com", "wrong", code).first() }
            .exceptionOrNull() is AuthenticationRepository.InvalidCredentialsException)
    }

    @Test
    fun accountTypeTellsPottermoreAccounts() = runBlocking {
        backend.addPottermoreEmail("percy@example.com")
        assertTrue(repository.getUserAccountType("percy@example.com").isPotterMore)
        assertFalse(repository.getUserAccountType("fred@example.com").isPotterMore)
    }

    @Test
    fun underageDependsOnBirthdateAndCountry() = runBlocking {
        backend.setRequestCountry("us")
        assertEquals(true, repository.isUnderage(DateTime.now().minusYears(12))!!.underage()!!.underage())
        assertEquals(false, repository.isUnderage(DateTime.now().minusYears(14))!!.underage()!!.underage())
        backend.setRequestCountry(null)
        assertNull(repository.isUnderage(DateTime.now().minusYears(30)))
    }
}
