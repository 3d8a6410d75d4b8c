/*
 * Wraps the account GraphQL operations sent through ApiClient and records their outcomes in
 * SessionManager, NewUserHelper, DateOfBirthHelper and analytics. A successful sign-in stores
 * tokens, sends any pending marketing opt-in, loads the user profile and identifies the user to
 * analytics, then clears the stored date of birth. Sign-up tags the registration source and flags
 * a new user when the server reports the register status. Sign-out always clears the local
 * session, whether or not a server call is made. confirmSignUp chains confirmation into signIn and
 * turns status codes into emitted data or thrown exceptions, running on the IO dispatcher like
 * resendConfirmationCode.
 */
package com.fenrozo.nativecore.auth

import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.nativecore.DateOfBirthHelper
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.analytics.EventProperties
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.data.AuthData
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.graphql.ConfirmSignUpMutation
import com.fenrozo.nativecore.graphql.CountryQuery
import com.fenrozo.nativecore.graphql.GetUserInfoQuery
import com.fenrozo.nativecore.graphql.GetUserProfileV2Query
import com.fenrozo.nativecore.graphql.RegisterQuery
import com.fenrozo.nativecore.graphql.ResendConfirmationCodeMutation
import com.fenrozo.nativecore.graphql.SignInMutation
import com.fenrozo.nativecore.graphql.SignOutMutation
import com.fenrozo.nativecore.graphql.SignUpMutation
import com.fenrozo.nativecore.graphql.UnderageQuery
import com.fenrozo.nativecore.graphql.UpdateProfileMutation
import com.fenrozo.nativecore.graphql.type.CustomAttributesInput
import com.fenrozo.nativecore.repository.NewUserHelper
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import timber.log.Timber
import javax.inject.Inject

/**
 * Most methods return the ApiClient Result unchanged and only add side effects when it is a
 * Success; getUserAccountType and isUnderage instead reduce it to plain values or null.
 */
class AuthenticationRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val sessionManager: SessionManager,
    private val environment: AppEnvironment,
    private val newUserHelper: NewUserHelper,
    private val dobHelper: DateOfBirthHelper,
    private val analyticsHelper: AnalyticsHelper
) {
    /**
     * Session side effects run only when the response holds an authenticationResult, so a failure,
     * or a success without one, returns with the stored session untouched.
     */
    suspend fun signIn(username: String, password: String): Result<SignInMutation.Data> {
        val mutation = SignInMutation.builder()
            .username(username)
            .password(password)
            .clientMetadata(environment.clientMetadata)
            .build()

        val result = apiClient.operation(mutation = mutation, authorised = true)

        (result as? Result.Success)?.data?.signIn()?.authenticationResult()?.let { authResult ->

            val authData = AuthData(
                expiresIn = DateTime.now().plusSeconds(authResult.expiresIn()).millis,
                accessToken = authResult.accessToken(),
                refreshToken = authResult.refreshToken()
            )

            // Expiry is stored as absolute epoch millis rather than the relative seconds the
            // server sends: an expiresIn of 3600 received at time T is stored as T + 3,600,000.
            sessionManager.authData = authData

            // If the user opted in to marketing, update their profile on sign in
            if (sessionManager.marketingOptIn) {

                // The stored opt-in flag is removed only when this update returns data, so a
                // failed update leaves it set and it is sent again on the next sign-in.
                val updateProfileMutation =
                    UpdateProfileMutation.builder().marketingOptInWW(true).build()

                (apiClient.operation(
                    mutation = updateProfileMutation
                ) as? Result.Success)?.data?.let { _ ->
                    sessionManager.removeMarketingOptIn()
                }
            }

            // If this profile query fails, the new tokens stay stored but userProfile keeps its
            // previous value.
            val query = GetUserProfileV2Query.builder().build()

            (apiClient.operation(query, authorised = false) as? Result.Success)?.data?.me()?.let { me ->
                val json = Gson().toJson(me)
                // The generated me() object is serialised to JSON and parsed back as UserProfile,
                // so only fields whose JSON names match UserProfile are carried across.
                val userProfile = Gson().fromJson(json, UserProfile::class.java)

                analyticsHelper.identify(
                    userId = userProfile.id,
                    properties = EventProperties.identify(userProfile.subscription, userProfile.underage)
                )
                sessionManager.userProfile = userProfile
            }

            // clear the stored date of birth
            dobHelper.remove()
        }

        // The original sign-in result is returned even when the opt-in update or the profile query
        // failed.
        return result
    }

    suspend fun refreshUserSession(): Result<Boolean> {
        val result = apiClient.refreshAccessTokenState()

        (result as? Result.Failure)?.let {
            // Only a Failure that carries an error triggers the sign-out, which clears stored
            // tokens and profile; a Failure with a null error is returned without clearing
            // anything.
            it.error?.let { error ->
                Timber.e(error, "Failed to refresh token.")
                signOut()
            }
        }

        return result
    }

    suspend fun signUp(
        birthdate: String,
        username: String,
        password: String,
        familyName: String,
        givenName: String,
        isPottermore: Boolean,
    ): Result<SignUpMutation.Data> {

        // The flag only selects which registration source string is sent in the custom attributes.
        val source = if (isPottermore) {
            POTTERMORE_APP_SOURCE
        } else {
            WIZARDINGWORLD_APP_SOURCE
        }

        val customAttributes =
            CustomAttributesInput.builder()
                .registrationSource(source)
                .build()

        val mutation = SignUpMutation
            .builder()
            .birthdate(birthdate)
            .username(username)
            .password(password)
            .familyName(familyName)
            .givenName(givenName)
            .customAttributes(customAttributes)
            .clientMetadata(environment.clientMetadata)
            .build()

        val result = apiClient.operation(mutation = mutation, authorised = true)

        (result as? Result.Success)?.data?.signUp()?.let { data ->

            if (data.statusCode() == REGISTER_STATUS_OK) {
                // Only the register status 2100 marks the user as new; any other status code still
                // returns the Success unchanged.
                newUserHelper.set(true)
            }
        }

        return result
    }

    suspend fun signOut(): Result<SignOutMutation.Data>? {

        // Returns null when no one is logged in, so no server call is made; otherwise it returns
        // the sign-out mutation's result.
        val result = if (!sessionManager.isLoggedIn()) {
            null
        } else {
            val mutation = SignOutMutation
                .builder()
                .accessToken(sessionManager.authData?.accessToken!!)
                .clientMetadata(environment.clientMetadata)
                .build()

            apiClient.operation(mutation = mutation, authorised = false)
        }

        // Local state is cleared after the mutation has been built from the stored access token,
        // and is cleared even when the server call fails.
        sessionManager.authData = null
        sessionManager.userProfile = null
        return result
    }

    suspend fun getUserInfo(username: String): Result<GetUserInfoQuery.Data> {
        val query = GetUserInfoQuery
            .builder()
            .username(username)
            .clientMetadata(environment.clientMetadata)
            .build()

        return apiClient.operation(query, authorised = true)
    }

    @Throws(ApolloException::class)
    suspend fun getUserAccountType(email: String): UserAccountType {
        // Uses the same RegisterQuery as emailQuery but reduces the answer to two flags.
        val query = RegisterQuery
            .builder()
            .email(email)
            .build()

        val result = apiClient.operation(query, authorised = true)

        // A failure or a missing register() yields both flags false, so the caller sees the same
        // value as for an account of neither type.
        return (result as? Result.Success)?.data?.register().let {
            UserAccountType(
                isPotterMore = it?.isPottermore ?: false,
                isWW = it?.isWW ?: false
            )
        }
    }

    /**
     * Sends the same RegisterQuery as getUserAccountType but hands back the raw Result.
     */
    suspend fun emailQuery(email: String): Result<RegisterQuery.Data> {

        val query = RegisterQuery
            .builder()
            .email(email)
            .build()

        return apiClient.operation(query, authorised = true)
    }

    /**
     * Makes two calls in order: first the registration country, then the underage check for that
     * country. A failure of either call returns null.
     */
    @Throws(ApolloException::class)
    suspend fun isUnderage(time: DateTime): UnderageQuery.Data? {

        // Get country of registration
        val countryQuery = CountryQuery.builder().build()
        val countryResult = apiClient.operation(countryQuery, authorised = true)

        // Without a country the underage check can't be made
        val country =
            (countryResult as? Result.Success)?.data?.register()?.country() ?: return null

        // Only the calendar date is sent: a DateTime of 2010-03-05T14:00 is printed as
        // "2010-03-05" and its time is dropped.
        val query = UnderageQuery
            .builder()
            .birthdate(ISODateTimeFormat.date().print(time))
            .country(country)
            .build()

        val result = apiClient.operation(query, authorised = true)
        return (result as? Result.Success)?.data
    }


    /**
     * Returned by getUserAccountType; both flags are false when the lookup fails.
     */
    data class UserAccountType(
        val isPotterMore: Boolean,
        val isWW: Boolean,
    )

    /**
     * Emits the mutation data on success, which may itself be null, and emits null on a Failure
     * that carries an error. A Failure with a null error completes the flow without emitting
     * anything.
     */
    fun resendConfirmationCode(email: String): Flow<ResendConfirmationCodeMutation.Data?> = flow {

        val mutation = ResendConfirmationCodeMutation.builder()
            .email(email)
            .clientMetadata(environment.clientMetadata)
            .build()

        val result = apiClient.operation(mutation = mutation, authorised = true)

        (result as? Result.Success)?.let {
            emit(it.data)
        }

        (result as? Result.Failure)?.error?.let {
            Timber.e(it, "failed to send confirmation code")
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Thrown inside confirmSignUp's flow so collectors can tell a wrong confirmation code from
     * wrong credentials.
     */
    class InvalidCodeException() : Throwable()
    class InvalidCredentialsException() : Throwable()

    /**
     * Confirms the code and, on success, signs in with the same credentials, so a successful
     * confirmation also stores the session through signIn.
     */
    fun confirmSignUp(
        username: String,
        password: String,
        confirmationCode: String,
    ): Flow<SignInMutation.Data?> = flow {

        val confirmMutation = ConfirmSignUpMutation.builder()
            .username(username)
            .confirmationCode(confirmationCode)
            .clientMetadata(environment.clientMetadata)
            .build()

        // trying to confirm their sign up
        val confirmResult = apiClient.operation(mutation = confirmMutation, authorised = true)

        (confirmResult as? Result.Success<ConfirmSignUpMutation.Data>)?.data?.let { confirmData ->
            when (confirmData.confirmSignUp()?.statusCode()) {
                // A confirmation status of 2000 leads to a sign-in, and a failed sign-in is thrown
                // as a generic Throwable rather than emitted as null.
                STATUS_CODE_OK -> {
                    // sign up confirmed, so sign the user in
                    val signInResult = signIn(username, password)

                    (signInResult as? Result.Failure)?.let { throw Throwable("Unhandled API error code") }

                    (signInResult as? Result.Success)?.data?.let { signInData ->

                        signInData.signIn()?.let {
                            // The sign-in status is checked separately from the confirmation
                            // status: 2000 emits the data, 4100 throws
                            // InvalidCredentialsException, and any other code or a missing
                            // signIn() throws a generic Throwable.
                            when (it.statusCode()) {
                                STATUS_CODE_OK -> {
                                    emit(signInData)
                                }
                                STATUS_CODE_INCORRECT_CREDENTIALS -> {
                                    throw InvalidCredentialsException()
                                }
                                else -> {
                                    throw Throwable("Unhandled API error code")
                                }
                            }
                        } ?: throw Throwable("Unhandled API error code")

                    }
                }
                // Status 4102 means the confirmation code was rejected.
                STATUS_CODE_INCORRECT_CODE -> {
                    throw InvalidCodeException()
                }
                else -> {
                    // Any other confirmation status, including a missing confirmSignUp(), ends the
                    // flow with an exception.
                    throw Throwable("Unhandled API error code")
                }
            }
        }

        (confirmResult as? Result.Failure)?.error?.let {
            // A transport Failure that carries an error emits null instead of throwing, unlike the
            // status-code errors above.
            Timber.e(it, "Failed to sign up")
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * REGISTER_STATUS_OK is compared against sign-up responses; the other status codes are used by
     * confirmSignUp for both the confirmation and the sign-in responses.
     */
    companion object {
        const val REGISTER_STATUS_OK = 2100

        const val STATUS_CODE_OK = 2000
        const val STATUS_CODE_INCORRECT_CREDENTIALS = 4100
        const val STATUS_CODE_INCORRECT_CODE = 4102
        const val POTTERMORE_APP_SOURCE = "pottermore-app-android"
        const val WIZARDINGWORLD_APP_SOURCE = "wizardingworld-app-android"
    }
}
