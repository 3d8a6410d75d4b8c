/*
 * Exposes session, authentication, new-user, analytics and queue operations to JavaScript as a
 * React Native module. Most methods read or write state held by SessionManager. The asynchronous
 * ones launch coroutines in GlobalScope and settle the caller's Promise from inside them. Incoming
 * ReadableMaps are turned into JSONObject text by ReactJsonHelper and then mapped onto data
 * classes with Gson, while outgoing objects go back through toWritableMap. The two queue methods
 * need a stored user profile with an id, such as one saved through setUserProfile, before they
 * call the API client.
 */
package com.fenrozo.nativecore

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.analytics.PropertyMap
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.auth.AuthenticationRepository
import com.fenrozo.nativecore.data.AuthData
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.nativecore.graphql.IsUserInQueueQuery
import com.fenrozo.nativecore.graphql.SendUserToQueueMachineMutation
import com.fenrozo.nativecore.repository.NewUserHelper
import com.fenrozo.nativecore.utils.ReactJsonHelper
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException

class NativeBridge(
    private val reactContext: ReactApplicationContext,
    private val sessionManager: SessionManager,
    private val authenticationRepository: AuthenticationRepository,
    private val newUserHelper: NewUserHelper,
    private val jsonHelper: ReactJsonHelper,
    private val gson: Gson,
    private val analyticsHelper: AnalyticsHelper,
    private val apiClient: ApiClient
) : ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    fun getRefreshedAuthData(promise: Promise) {
        // The refresh runs in a coroutine, so the promise is settled later from inside it, not
        // when this method returns.
        GlobalScope.launch {
            val authData = sessionManager.getAuthData()
            // Without a stored refresh token the session cannot be renewed, so the user is signed
            // out and JavaScript receives null rather than a rejection.
            if (authData?.refreshToken == null) {
                authenticationRepository.signOut()
                promise.resolve(null)
                return@launch
            }

            // A Success holding true resolves with the auth data re-read from sessionManager after
            // the refresh. A Success holding false signs out and resolves null.
            val result = authenticationRepository.refreshUserSession()
            (result as? Result.Success)?.let {
                if (it.data) {
                    promise.resolve(jsonHelper.toWritableMap(sessionManager.getAuthData()))
                } else {
                    authenticationRepository.signOut()
                    promise.resolve(null)
                }
            }

            (result as? Result.Failure<Boolean>)?.let {
                // A Failure signs out and rejects with its error only when that error is non-null.
                it.error?.run {
                    authenticationRepository.signOut()
                    promise.reject(this)
                }
            }
        }
    }

    @ReactMethod
    fun setAccessToken(
        refreshToken: String,
        accessToken: String,
        expiresIn: Double,
        userId: String,
        userCountry: String
    ) {
    }

    @ReactMethod
    @Throws(JSONException::class)
    fun setAuthData(map: ReadableMap?) {
        // A null map leaves the stored auth data untouched. Otherwise the map becomes JSON text
        // that Gson parses into AuthData, so the keys are matched against AuthData's fields.
        map?.run {
            val jsonObject = jsonHelper.toJSONObject(this)
            val authData = gson.fromJson(jsonObject.toString(), AuthData::class.java)
            sessionManager.setAuthData(authData)
        }
    }

    @ReactMethod
    fun signOut(promise: Promise) {
        GlobalScope.launch {
            authenticationRepository.signOut()
            promise.resolve(true)
        }
    }

    @ReactMethod
    @Throws(JSONException::class)
    fun setUserProfile(map: ReadableMap?) {
        var userProfile: UserProfile? = null

        // Unlike setAuthData, a null map here still reaches sessionManager, which receives a null
        // profile.
        map?.run {
            val jsonObject = jsonHelper.toJSONObject(this)
            userProfile = gson.fromJson(jsonObject.toString(), UserProfile::class.java)
        }

        sessionManager.setUserProfile(userProfile)
    }

    /**
     * A blocking synchronous method, so JavaScript gets the Boolean back directly instead of a
     * promise.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun isAuthenticated(): Boolean {
        return sessionManager.isLoggedIn()
    }

    @ReactMethod
    fun getAuthData(promise: Promise) {
        // Returns whatever is stored now, without attempting a refresh as getRefreshedAuthData
        // does.
        promise.resolve(jsonHelper.toWritableMap(sessionManager.getAuthData()))
    }

    @ReactMethod
    fun getUserProfile(promise: Promise) {
        promise.resolve(jsonHelper.toWritableMap(sessionManager.getUserProfile()))
    }

    @ReactMethod
    fun isNewUser(promise: Promise) {
        promise.resolve(newUserHelper.get());
    }

    @ReactMethod
    fun clearNewUser(promise: Promise) {
        newUserHelper.clear()
        promise.resolve(true)
    }

    @ReactMethod
    fun eventTracking(event: String, map: ReadableMap?) {
        // A null map is sent as an empty PropertyMap; see toPropertyMap.
        analyticsHelper.track(event, toPropertyMap(map))
    }

    @ReactMethod
    fun screenTracking(name: String, map: ReadableMap?) {
        analyticsHelper.screen(name, properties = toPropertyMap(map))
    }

    @ReactMethod
    fun identifyTracking(userId: String, map: ReadableMap?) {
        analyticsHelper.identify(userId, toPropertyMap(map))
    }

    @ReactMethod
    fun resetIdentity() {
        analyticsHelper.logout()
    }

    @ReactMethod
    fun getInLine(quikklyCode: String?, promise: Promise) {
        // Rejects at once for a null or empty code, before any coroutine is started.
        if (quikklyCode.isNullOrEmpty()) {
            promise.reject(IllegalArgumentException("Quikkly code should not be null or empty"))
            return
        }

        GlobalScope.launch {
            val userProfile = sessionManager.getUserProfile()
            val userId = userProfile?.id
            // The user id comes from the stored profile, not from the caller.
            if (userId == null) {
                promise.reject(IllegalStateException("User id is null."))
                return@launch
            }

            val sendUserToQueueMachineMutation = SendUserToQueueMachineMutation(userId, quikklyCode)
            when (val response = apiClient.operation(mutation = sendUserToQueueMachineMutation)) {
                is Result.Success -> {
                    // Any successful response resolves true; its payload is not inspected.
                    promise.resolve(true)
                }
                is Result.Failure -> {
                    response.error?.run {
                        promise.reject(this)
                    }
                }
            }
        }
    }

    @ReactMethod
    fun isUserInLine(quikklyCode: String?, promise: Promise) {
        if (quikklyCode.isNullOrEmpty()) {
            promise.reject(IllegalArgumentException("Quikkly code should not be null or empty"))
            return
        }

        GlobalScope.launch {
            val userProfile = sessionManager.getUserProfile()
            val userId = userProfile?.id
            if (userId == null) {
                promise.reject(IllegalStateException("User id is null."))
                return@launch
            }

            val isUserInQueueQuery = IsUserInQueueQuery(userId, quikklyCode)
            when (val response = apiClient.operation(query = isUserInQueueQuery)) {
                is Result.Success -> {
                    // If isUserInQueue() or inQueue() is null, the promise resolves false instead
                    // of null.
                    promise.resolve(response.data.isUserInQueue()?.inQueue() ?: false)
                }
                is Result.Failure -> {
                    response.error?.run {
                        promise.reject(this)
                    }
                }
            }
        }
    }

    /**
     * Copies each entry of the map's HashMap form into a fresh PropertyMap. A null map yields an
     * empty one, so analyticsHelper always receives a non-null map.
     */
    private fun toPropertyMap(map: ReadableMap?): PropertyMap {
        val propertyMap = PropertyMap()
        map?.run {
            for ((key, value) in toHashMap()) {
                propertyMap[key] = value
            }
        }
        return propertyMap
    }

    override fun getName(): String {
        // This is the module name that JavaScript uses to find this bridge among the native
        // modules.
        return "RNBridge"
    }
}
