/*
 * Requests an SSO token through a GraphQL mutation and returns it in a Result paired with a
 * status. A successful call gives the token with CommonStatus.OK. Any exception other than
 * cancellation goes to failure(), which logs it, records an ErrorOccurred analytics event and
 * returns a null token.
 */
package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.Error
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.CreateSSOTokenMutation
import kotlin.coroutines.cancellation.CancellationException

class NgpCreateSSOTokenRequest(private val client: GraphQLClient) {

    private fun failure(e: Exception): Result {
        Log.e("nf_sso_CreateSSOTokenRequest", e.localizedMessage ?: "", e)
        val status =
            if (e is ApolloNetworkException) NetflixStatus(StatusCode.NETWORK_ERROR) else CommonStatus.NGP_CREATE_TOKEN_FAILURE
        // The event carries the status code's name and its numeric value as a string, so network
        // and token failures can be told apart.
        Logger.logEvent(
            ErrorOccurred(
                ErrorType.identity,
                Error(status.statusCode.name, status.statusCode.value.toString(), false, null)
            )
        )
        return Result(null, status)
    }

    suspend fun createSsoToken(): Result {
        try {
            val response = client.mutate(CreateSSOTokenMutation())
            // dataAssertNoErrors throws when the response has errors or no data, so such replies
            // end in failure() instead of an OK Result.
            return Result(
                response.dataAssertNoErrors.createSSOToken,
                CommonStatus.OK
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of becoming a failed
            // Result.
            throw e
        } catch (e: Exception) {
            return failure(e)
        }
    }

    /**
     * token is null whenever failure() built the Result, and status then says why.
     */
    data class Result(val token: String?, val status: Status)

    companion object {}
}
