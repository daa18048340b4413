/*
 * Resets the current profile's language preference with a GraphQL mutation and returns the country
 * code from a success response. Each outcome becomes a NetflixResult error code: -3 for no
 * profile, -7 for network failures, and -1 for server or parsing problems.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.ResetLanguagePreferenceMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ResetLanguagePreferenceErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.ResetLanguagePreferenceSuccessType

internal class SetPreferredLanguageRequest(private val userAgent: UserAgent) {
    /**
     * The mutation takes no arguments, so one instance is reused by every call to execute.
     */
    private val mutation = ResetLanguagePreferenceMutation()

    suspend fun execute(): NetflixResult<String> {
        try {
            // Without a current profile the method returns -3 before any network call is made.
            if (userAgent.getCurrentProfile() == null) {
                return NetflixResult.withError(-3)
            }
            val repo = userAgent.getGraphQLRepository()
            val response = repo.mutate(mutation)
            // dataAssertNoErrors throws an ApolloException on GraphQL errors or missing data,
            // which ends in the catch block with code -1.
            val result = response.dataAssertNoErrors.resetLanguagePreference()
            // A null result has no typename, so it falls to the else branch, is logged, and
            // reaches the final parse-error return.
            when (result?.typename()) {
                ResetLanguagePreferenceSuccessType.type().name -> {
                    val topLevel = checkNotNull(result.onSuccess())
                    val countryCode = topLevel.countryCode()
                    return NetflixResult.withData(countryCode)
                }
                ResetLanguagePreferenceErrorType.type()
                    .name -> {
                    // The error message may be null and is passed through as-is with code -1.
                    val topLevel = result.onError()
                    val errorMessage = topLevel?.message()
                    return NetflixResult.withError(-1, errorMessage)
                }

                else -> Log.warn(TAG, "Unknown type ${result?.typename()} returned")
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here. Exceptions of other types, such as the
            // IllegalStateException from checkNotNull, propagate to the caller.
            return NetflixResult.withError<String>(
                if (e is ApolloNetworkException) {
                    -7
                } else {
                    -1
                },
                e.localizedMessage,
            ).also {
                Log.error(TAG, e, "Failed to reset language preference")
            }
        }
        // Unknown result type (but no exception)
        return NetflixResult.withError(-1, "Couldn't parse response from server")
    }

    companion object {
        private const val TAG = "nf_SetPreferredLanguageRequest"
    }
}
