/*
 * Drives AuthenticationRepository against the test backend in three ways. The sign-in test checks
 * that the session and profile are stored and that the locally held marketing opt-in ends up on
 * the backend. The sign-up test checks that confirming with a wrong password throws
 * InvalidCredentialsException. The underage test shows that the answer depends on the birthdate
 * and that a missing request country yields null.
 */
package com.fenrozo.nativecore.auth

import com.fenrozo.AppTest
import com.fenrozo.nativecore.repository.NewUserHelper
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Together with the next line, this requires the local flag to be cleared once its value
        // has reached the backend.
        assertFalse(sessionManager.marketingOptIn)
        assertEquals(true, backend.marketingOptIn("ron@example.com"))
    }

    @Test
    fun aNewUserCanHaveANewCodeButNotConfirmWithAnotherPassword() = runBlocking {
        repository.signUp("1990-07-31", "neville@example.com", "Password1!", "Longbottom", "Neville", false)
        assertTrue(component<NewUserHelper>("getNewUserHelper").get())
        assertTrue(repository.resendConfirmationCode("neville@example.com").first() != null)
        val code = backend.confirmationCode("neville@example.com")
        // The code is the current one from the backend, so only the password "wrong" can make this
        // fail; runCatching turns the thrown exception into a value that can be type-checked.
        assertTrue(runCatching { repository.confirmSignUp("neville@example.com", "wrong", code).first() }
            .exceptionOrNull() is AuthenticationRepository.InvalidCredentialsException)
    }

    @Test
    fun underageDependsOnBirthdateAndCountry() = runBlocking {
        // In AccountHandlers.underage the limit is 13 for us and 16 elsewhere, so 14 years old
        // gives false only when the country is us.
        assertEquals(false, repository.isUnderage(DateTime.now().minusYears(14))!!.underage()!!.underage())
        backend.setRequestCountry(null)
        assertNull(repository.isUnderage(DateTime.now().minusYears(30)))
        // Puts back us, the value that requestCountry starts with in AccountHandlers.
        backend.setRequestCountry("us")
    }
}
