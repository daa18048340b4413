/*
 * Sends a renew-SSO-token mutation through the GraphQL client on the IO dispatcher and turns every
 * outcome into a Result holding an optional new token and a Status. invoke sends the request and
 * passes the response data to resultForResponse, which branches on the returned typename. Any
 * exception is caught and mapped to a network status or to null, then passed to resultForStatus,
 * which picks a fallback status and logs an identity error event.
 */
package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.Error
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.android.app.CodedStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.RenewSsoTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.RenewSsoTokenFailure
import com.netflix.nfgsdk.internal.graphql.data.type.RenewSsoTokenSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renews the SSO token with the server.
 */
class SsoTokenRenewal(private val apolloClient: GraphQLClient, private val ssoToken: String) {

    /**
     * Runs on Dispatchers.IO, so callers may call it from any coroutine. It returns instead of
     * throwing for every Exception, including one raised inside resultForResponse.
     */
    suspend operator fun invoke(): Result = withContext(Dispatchers.IO) {
        try {
            val renewAccountToken = RenewSsoTokenMutation(ssoToken)
            val apolloResponse = apolloClient.mutate(renewAccountToken)
            resultForResponse(apolloResponse.data)
        } catch (exception: Exception) {
            Log.error("nf_sso_RenewSSOTokenRequest", exception.localizedMessage ?: "", exception)
            // Only ApolloNetworkException gets a specific status. Every other exception yields
            // null, which resultForStatus turns into the generic failure.
            val statusCode = when (exception) {
                is ApolloNetworkException -> CodedStatus(StatusCode.NETWORK_ERROR)
                else -> null
            }
            resultForStatus(statusCode)
        }
    }

    private fun resultForStatus(statusCode: Status?): Result {
        /*
         * If the status passed into this function is not null then use it
         * else we have to pick a generic error status.
         */
        val status = statusCode ?: AppStatuses.genericFailure
        // An ErrorOccurred event is logged for every status except RENEW_SSO_TOKEN_ACTIVE. The
        // event carries the status enum name and its numeric value as a string.
        if (status.statusCode != StatusCode.RENEW_SSO_TOKEN_ACTIVE) {
            Logger.logEvent(
                ErrorOccurred(
                    ErrorType.identity,
                    Error(
                        status.statusCode.name,
                        status.statusCode.value.toString(),
                        false,
                        null
                    )
                )
            )
        }

        return Result(token = null, statusCode = status)
    }

    private fun resultForResponse(response: RenewSsoTokenMutation.Data?): Result {
        // Branches on the GraphQL __typename of the union result. A null response or a null
        // renewSsoToken gives a null typename and falls through to the else branch.
        return when (response?.renewSsoToken?.__typename) {
            RenewSsoTokenSuccess.type.name -> {
                // The non-null assertion throws if a success carries no token. invoke catches that
                // exception and returns the generic failure through resultForStatus.
                val newSsoToken = response?.renewSsoToken?.onRenewSsoTokenSuccess?.token!!
                Log.debug("nf_sso_RenewSSOTokenRequest", "SSO token renewed")
                Result(token = newSsoToken, statusCode = AppStatuses.success)
            }
            RenewSsoTokenFailure.type.name -> {
                val failureReason = response?.renewSsoToken
                    ?.onRenewSsoTokenFailure?.reason?.rawValue
                // A missing reason is passed as an empty string, so parse always receives a
                // non-null value.
                val errorReason = FailureReasons.parse(failureReason ?: "")
                Log.debug("nf_sso_RenewSSOTokenRequest", "Failure stats=$errorReason")
                Result(token = null, statusCode = errorReason)
            }
            else -> {
                Log.warn("nf_sso_RenewSSOTokenRequest", "Failure $response, missing reason!")
                Result(token = null, statusCode = AppStatuses.genericFailure)
            }
        }
    }

    /**
     * token is non-null only on the success path, while statusCode is set on every path.
     */
    data class Result(val token: String?, val statusCode: Status)

    companion object
}
