package com.netflix.nfgsdk.internal.token.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.AutoLoginTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType
import com.netflix.nfgsdk.internal.token.TokenStatus

/**
 * Request class that generates an auto login token.
 *
 * @param userAgent Instance of the [UserAgent] whose GraphQL repository sends the mutation
 * @param type Type of authorization passed to the mutation
 */
class CreateAutoLoginTokenRequest(private val userAgent: UserAgent, type: AuthType) {
    private val mutation = AutoLoginTokenMutation(type)

    /**
     * Result that contains the generated token on success, or passes back the status that can be
     * used by caller to help determine the failure reason
     *
     * @param status Status that is used for failures, and is
     * [TokenStatus.Ok] when a token is successfully set
     * @param token Generated token, or null on failure
     */
    data class Result(val status: TokenStatus, val token: String?) {
        /** The status, as the auto-login URL opener reads it. */
        fun getMetric(): TokenStatus = status

        /** The token (the auto-login URL), as the auto-login URL opener reads it. */
        fun diff(): String? = token
    }

    /** The token, as the menu asks for it. */
    suspend fun execute(): Result = fetchToken()

    /**
     * Sends an asynchronous request to get a new auto login token from the server
     */
    suspend fun fetchToken(): Result {
        // Declared outside the try so the catch can inspect its errors; it stays null when execute
        // itself throws.
        var response: ApolloResponse<AutoLoginTokenMutation.Data>? = null

        // Only ApolloException is caught here; any other exception propagates to the caller.
        return try {
            response = userAgent.graphQLRepository.execute(mutation)
            // dataAssertNoErrors throws an ApolloException when errors are present, so GraphQL
            // errors reach the catch with response already set.
            val token = response.dataAssertNoErrors().token

            // A blank token counts as no token and yields Unknown, not Ok.
            if (!token.isNullOrBlank()) {
                Result(TokenStatus.Ok, token)
            } else {
                Result(TokenStatus.Unknown, null)
            }
        } catch (e: ApolloException) {
            Log.error("nf_CreateAutoLoginTokenRequest", "ApolloException " + e.localizedMessage)

            // A network failure takes priority, UNAVAILABLE is checked only otherwise, and every
            // other failure stays ServerInternalError.
            var metricValue = TokenStatus.ServerInternalError
            if (e is ApolloNetworkException) {
                metricValue = TokenStatus.NetworkError
            } else if (response != null && response.errors?.isNotEmpty() == true) {
                // an error of type UNAVAILABLE is reported as a separate status
                val isUnavailable = response.errors?.any { error ->
                    error.extensions?.get("errorType") == "UNAVAILABLE"
                } == true

                if (isUnavailable) {
                    metricValue = TokenStatus.ServerUnavailableError
                }
            }

            Result(metricValue, null)
        }
    }

    companion object
}
