/*
 * Fetches the current account with RefreshAccountQuery and converts it through GameAccountMapper
 * into a UserAgent.AccountResult. A response without an account gives INTERNAL_ERROR. A thrown
 * network error gives NETWORK_ERROR, and any other non-cancellation exception gives
 * INTERNAL_ERROR. Every error path goes through errorResult, which records an event before
 * returning a result with no account.
 */
package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameAccountMapper
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementActionType
import kotlin.coroutines.cancellation.CancellationException

class NgpRefreshAccountRequest(
    private val client: GraphQLClient
) {

    /**
     * The ErrorOccurred event is tagged with the current gamePlaySessionId and gameSdkType from
     * NetflixPlatformProvider. Its details hold the status value as a string, followed by the
     * status name.
     */
    private fun errorResult(status: StatusCode): UserAgent.AccountResult {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(status.value.toString(), status.name, null, null, null),
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
        return UserAgent.AccountResult(status, null)
    }

    suspend fun refreshAccount(): UserAgent.AccountResult {
        try {
            val response =
                client.query(
                    RefreshAccountQuery(
                        AchievementActionType.SQUARE_320
                    )
                )

            // Anything dataAssertNoErrors() throws is caught below and reported as INTERNAL_ERROR,
            // unless it is a network error.
            val refreshAccountResponse = response.dataAssertNoErrors()
            // A null refreshAccount or account does not throw. It falls through to an
            // INTERNAL_ERROR result, which is logged only as an event and not through Log.e.
            if (refreshAccountResponse.refreshAccount?.account != null) {
                val userAccount =
                    GameAccountMapper.toUserAccount(refreshAccountResponse.refreshAccount.account)

                return UserAgent.AccountResult(StatusCode.OK, userAccount)
            }
            return errorResult(
                StatusCode.INTERNAL_ERROR
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so the coroutine stops instead of
            // returning an error result.
            throw e
        } catch (e: Exception) {
            // Only thrown exceptions reach this log line. If the message is null, the fixed text
            // is used instead.
            Log.e(
                "nf_refreshaccountrequest",
                e.localizedMessage ?: "Refresh Failed.",
                e
            )
            return errorResult(
                if (e is ApolloNetworkException) {
                    StatusCode.NETWORK_ERROR
                } else {
                    StatusCode.INTERNAL_ERROR
                }
            )
        }
    }

    companion object {}
}
