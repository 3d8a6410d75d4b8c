/*
 * Fetches feature flags with an authorised query and saves them in the KeyValueStore as one JSON
 * object that maps flag names to their enabled values.
 */
package com.fenrozo.nativecore

import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.graphql.FeatureFlagsQuery
import com.fenrozo.nativecore.utils.KeyValueStore
import com.fenrozo.nativecore.utils.Result
import com.google.gson.Gson
import javax.inject.Inject

class FeatureFlagRepository @Inject constructor(
    private val store: KeyValueStore,
    private val environment: AppEnvironment,
    private val apiClient: ApiClient,
    private val gson: Gson
) {

    /**
     * A failure is thrown to the caller, either as the result's own error or as an
     * IllegalStateException when it has none, and the stored flags stay as they were.
     */
    suspend fun fetchFeatureFlags() {
        when (val result = apiClient.operation(query = FeatureFlagsQuery.builder().build(), authorised = true)) {
            is Result.Success -> {
                // A null list stores an empty object. If a name repeats, the last entry wins: "x"
                // false followed by "x" true stores {"x":true}.
                val flags = result.data.featureFlags().orEmpty().associate { it.name() to it.enabled() }
                store.putString(FEATURE_FLAGS, gson.toJson(flags))
            }
            is Result.Failure -> throw result.error ?: IllegalStateException("Failed to fetch feature flags")
        }
    }

    private companion object {
        const val FEATURE_FLAGS = "feature_flags"
    }
}
