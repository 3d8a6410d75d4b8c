/*
 * Runs GraphQL queries and mutations through one Apollo client and turns each reply into a Result.
 * The three operation overloads attach headers from headers(), which reads the stored access token
 * from SessionManager. They then pass the call to execute(), which suspends until Apollo's
 * callback fires. refreshAccessTokenState sends the session-refresh mutation built from the stored
 * tokens along the same path. On the OK status code it writes new AuthData back into
 * SessionManager, so later calls to headers() see the new token.
 */
package com.fenrozo.nativecore.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.request.RequestHeaders
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.data.AuthData
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.graphql.RefreshUserSessionMutation
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.resume

class ApiClient @Inject constructor(
    private val sessionManager: SessionManager,
    private val okHttpClientBuilder: Provider<OkHttpClient.Builder>,
    private val environment: AppEnvironment
) {
    /**
     * Built once, on first use, so apiUrl is read from the environment settings at that moment and
     * a later change to those settings never reaches this client.
     */
    private val apolloClient: ApolloClient by lazy {
        ApolloClient.builder()
            .serverUrl(environment.apiUrl)
            .okHttpClient(okHttpClientBuilder.get().build())
            .build()
    }

    suspend fun <D : Operation.Data, T, V : Operation.Variables> operation(
        query: Query<D, T, V>,
        authorised: Boolean = false
    ): Result<T> = execute(apolloClient.query(query).requestHeaders(headers(authorised)))

    suspend fun <D : Operation.Data, T, V : Operation.Variables> operation(
        mutation: Mutation<D, T, V>,
        authorised: Boolean = false
    ): Result<T> = execute(apolloClient.mutate(mutation).requestHeaders(headers(authorised)))

    /**
     * Chooses the overload by runtime type: a Query goes to the query path and anything else is
     * cast to Mutation.
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> operation(
        operation: Operation<D, T, V>,
        authorised: Boolean = false
    ): Result<T> = if (operation is Query<D, T, V>) {
        this.operation(query = operation, authorised = authorised)
    } else {
        this.operation(mutation = operation as Mutation<D, T, V>, authorised = authorised)
    }

    /**
     * Gives Success(true) when the server returns the OK status code and the token has been
     * stored, Success(false) for any other status code, and Failure when the call fails. With no
     * stored AuthData, both tokens are sent as null.
     */
    suspend fun refreshAccessTokenState(): Result<Boolean> {
        val authData = sessionManager.getAuthData()
        val mutation = RefreshUserSessionMutation.builder()
            .accessToken(authData?.accessToken)
            .refreshToken(authData?.refreshToken)
            .clientMetadata(environment.clientMetadata)
            .build()

        return when (val result = operation(mutation = mutation, authorised = true)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                val session = result.data.refreshUserSession()
                if (session.statusCode() == STATUS_CODE_OK) {
                    val authResult = session.authenticationResult()
                    // Only the access token and its lifetime come from the reply; the refresh
                    // token kept is the one already stored. The lifetime in seconds becomes an
                    // absolute instant in epoch millis, so expiresIn 3600 stores now plus one
                    // hour.
                    sessionManager.setAuthData(
                        AuthData(
                            expiresIn = DateTime.now().plusSeconds(authResult.expiresIn()).millis,
                            accessToken = authResult.accessToken(),
                            refreshToken = authData?.refreshToken
                        )
                    )
                    Result.Success(true)
                } else {
                    Result.Success(false)
                }
            }
        }
    }

    // authorised = true marks the public calls made before sign-in: they carry no user token
    private fun headers(authorised: Boolean): RequestHeaders {
        val accessToken = sessionManager.getAuthData()?.accessToken
        // Also sends no header when no AuthData or token is stored. Otherwise the raw token is the
        // whole Authorization value, with no scheme prefix.
        return if (authorised || accessToken == null) {
            RequestHeaders.NONE
        } else {
            RequestHeaders.builder().addHeader("Authorization", accessToken).build()
        }
    }

    /**
     * Turns Apollo's callback into a suspension: the coroutine resumes once, with the data or an
     * ApolloException, and cancelling the coroutine cancels the call.
     */
    private suspend fun <T> execute(call: ApolloCall<T>): Result<T> = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                val data = response.data()
                continuation.resume(
                    if (response.hasErrors() || data == null) {
                        Result.Failure(ApolloException(response.errors().firstOrNull()?.message() ?: "No data"))
                    } else {
                        Result.Success(data)
                    }
                )
            }

            override fun onFailure(e: ApolloException) {
                continuation.resume(Result.Failure(e))
            }
        })
    }

    private companion object {
        const val STATUS_CODE_OK = 2000
    }
}
