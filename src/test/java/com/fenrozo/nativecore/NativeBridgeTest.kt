/*
 * Calls NativeBridge, taken from the app component, the way JavaScript would, and checks its
 * answers and its effects on the session, user profile, new-user flag, analytics and line queue.
 * Promise-based methods go through call(), which blocks until the promise settles, so assertions
 * see the final value or error.
 */
package com.fenrozo.nativecore

import com.facebook.react.bridge.JavaModuleWrapper
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ModuleHolder
import com.facebook.react.bridge.ReadableMap
import com.fenrozo.AppTest
import com.fenrozo.TestPromise
import com.fenrozo.analytics.service.AnalyticsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Method

class NativeBridgeTest : AppTest() {

    private val bridge by lazy { component<NativeBridge>("getNativeBridge") }

    /**
     * Hands a new TestPromise to the bridge method and waits up to ten seconds for it to settle.
     */
    private fun call(method: (TestPromise) -> Unit) = TestPromise().also(method).await()

    @Test
    fun authDataSetFromJavaScriptIsReadBack() {
        // expiresIn arrives as a double, as JavaScript numbers do, and must come back exactly
        // (delta 0.0).
        bridge.setAuthData(JavaOnlyMap.of("expiresIn", 1.7e12, "accessToken", "access", "refreshToken", "refresh"))
        val map = call(bridge::getAuthData).value as ReadableMap
        assertEquals("access", map.getString("accessToken"))
        assertEquals("refresh", map.getString("refreshToken"))
        assertEquals(1.7e12, map.getDouble("expiresIn"), 0.0)
    }

    @Test
    fun refreshedAuthDataHasAFreshToken() {
        signIn()
        val old = sessionManager.getAuthData()!!.accessToken
        val map = call(bridge::getRefreshedAuthData).value as ReadableMap
        assertNotEquals(old, map.getString("accessToken"))
        // The returned refresh token matches the one the session now stores.
        assertEquals(sessionManager.getAuthData()!!.refreshToken, map.getString("refreshToken"))
    }

    @Test
    fun aSessionThatCannotBeRefreshedIsSignedOutAndAnswered() {
        // Without a refresh token, refreshing resolves with null and signs out.
        bridge.setAuthData(JavaOnlyMap.of("expiresIn", 1.7e12, "accessToken", "access"))
        assertEquals(null, call(bridge::getRefreshedAuthData).value)
        assertFalse(sessionManager.isLoggedIn())

        // A refresh token the backend does not know has the same outcome.
        bridge.setAuthData(JavaOnlyMap.of("expiresIn", 1.7e12, "accessToken", "access", "refreshToken", "unknown"))
        assertEquals(null, call(bridge::getRefreshedAuthData).value)
        assertFalse(sessionManager.isLoggedIn())

        signIn()
        // With the backend unreachable, the promise is rejected instead, and the session is still
        // cleared.
        breakBackend()
        assertTrue(call(component<NativeBridge>("getNativeBridge")::getRefreshedAuthData).error is Exception)
        assertFalse(sessionManager.isLoggedIn())
    }

    @Test
    fun isAuthenticatedAnswersJavaScriptSynchronously() {
        signIn()
        // JavaModuleWrapper builds the method descriptors that React Native exposes to JavaScript;
        // type sync marks a method whose result JavaScript gets directly, without a promise.
        val descriptor = JavaModuleWrapper(null, ModuleHolder(bridge)).methodDescriptors
            .single { ReflectionHelpers.getField<String>(it, "name") == "isAuthenticated" }
        assertEquals("sync", ReflectionHelpers.getField(descriptor, "type"))
        assertEquals(true, ReflectionHelpers.getField<Method>(descriptor, "method").invoke(bridge))
    }

    @Test
    fun signOutClearsTheSession() {
        signIn()
        assertEquals(true, call(bridge::signOut).value)
        assertFalse(sessionManager.isLoggedIn())
        assertEquals(null, sessionManager.getUserProfile())
    }

    @Test
    fun userProfileSetFromJavaScriptIsReadBack() {
        bridge.setUserProfile(JavaOnlyMap.of("id", "u1", "country", "us", "hogwartsHouse", "ravenclaw"))
        val map = call(bridge::getUserProfile).value as ReadableMap
        assertEquals("ravenclaw", map.getString("hogwartsHouse"))
        // Setting null clears the profile, and reading it afterwards resolves with null.
        bridge.setUserProfile(null)
        assertEquals(null, call(bridge::getUserProfile).value)
    }

    @Test
    fun newUserFlagIsReadAndCleared() {
        // The flag is set directly on NewUserHelper, which the bridge then reads and clears.
        component<com.fenrozo.nativecore.repository.NewUserHelper>("getNewUserHelper").set(true)
        assertEquals(true, call(bridge::isNewUser).value)
        assertEquals(true, call(bridge::clearNewUser).value)
        assertEquals(false, call(bridge::isNewUser).value)
    }

    @Test
    fun trackingReachesTheAnalyticsService() {
        // messages is shared static state, so it is emptied before recording.
        AnalyticsService.messages.clear()
        bridge.eventTracking("Book Opened", JavaOnlyMap.of("title", "Stone"))
        bridge.screenTracking("Home", null)
        bridge.identifyTracking("u1", JavaOnlyMap.of("plan", "free"))
        bridge.resetIdentity()
        // Each message is formatted as type, name and properties. Identify keeps the user id apart
        // from the name, and a null properties map is recorded as empty.
        assertEquals(
            listOf("track Book Opened {title=Stone}", "screen Home {}", "identify null {plan=free}", "reset null {}"),
            AnalyticsService.messages.map { "${it.type} ${it.name} ${it.properties}" })
        assertEquals("u1", AnalyticsService.messages[2].userId)
    }

    @Test
    fun aUserGetsInLineAndIsFoundThere() {
        signIn()
        assertEquals(true, call { bridge.getInLine("QUEUE-1", it) }.value)
        assertEquals(true, call { bridge.isUserInLine("QUEUE-1", it) }.value)
        assertEquals(false, call { bridge.isUserInLine("QUEUE-2", it) }.value)
        // An empty queue id rejects with IllegalArgumentException.
        assertTrue(call { bridge.getInLine("", it) }.error is IllegalArgumentException)
    }
}
