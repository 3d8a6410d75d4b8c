/*
 * Sends the forgot-password and reset-password GraphQL mutations through ApiClient with authorised
 * set to true, and pulls the status code out of each response.
 */
package com.fenrozo.onboarding.login

import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.graphql.ForgotPasswordMutation
import com.fenrozo.nativecore.graphql.ResetPasswordMutation
import com.fenrozo.nativecore.utils.Result
import javax.inject.Inject

class PasswordResetRepository @Inject constructor(private val apiClient: ApiClient) {

    // Both return the API's status code, or null when the call failed.
    suspend fun forgotPassword(email: String): Int? {
        val mutation = ForgotPasswordMutation.builder().email(email).build()
        // The as? cast turns any non-Success result into null, and each ?. step also yields null
        // when a level of the response is missing.
        return (apiClient.operation(mutation = mutation, authorised = true) as? Result.Success)?.data?.forgotPassword()?.statusCode()
    }

    suspend fun resetPassword(email: String, confirmationCode: String, password: String): Int? {
        val mutation = ResetPasswordMutation.builder().email(email).confirmationCode(confirmationCode).password(password).build()
        return (apiClient.operation(mutation = mutation, authorised = true) as? Result.Success)?.data?.resetPassword()?.statusCode()
    }
}
