/*
 * Sends a logout GraphQL mutation on the IO dispatcher and turns its outcome into a Status.
 * execute delegates to logout, which sends the mutation through the client and passes the result
 * to handleLogoutResult, where the result's typename picks OK or FAILURE. Thrown errors become a
 * CodeStatus carrying either a network code or a logout-failed code. A LogoutFailure result and
 * any caught error log an identity ErrorOccurred event through reportErrorEvent, while
 * cancellation is rethrown untouched.
 */
package com.netflix.mediaclient.service.user

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodeStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.LogoutMutation
import com.netflix.nfgsdk.internal.graphql.data.type.LogoutFailure
import com.netflix.nfgsdk.internal.graphql.data.type.LogoutSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class LogoutRequest(private val client: GraphQLClient) {
    /**
     * Built once per instance and reused by every logout call on it.
     */
    private val mutation = LogoutMutation()

    companion object {
        private fun reportErrorEvent(status: Status) {
            // The event carries the status code's numeric value as a string, then its enum name,
            // plus the game session id and SDK type read from NetflixPlatformProvider.
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(status.getStatusCode().getValue().toString(), status.getStatusCode().name, null, null, null),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
        }

        // Maps the typename of the logout result to a status; an unset status falls back to an internal error.
        private fun handleLogoutResult(request: LogoutRequest, result: LogoutMutation.Logout?): Status {
            val response: Status? =
                when {
                    // With a null result the safe call yields a null typename, so neither type
                    // name matches and the else branch runs.
                    result?.__typename == LogoutSuccess.type.name -> {
                        Log.i("nf_service_user_logoutrequest", "Logout successful with message: ${result?.onLogoutSuccess?.message}")
                        StatusConstants.OK
                    }
                    result?.__typename == LogoutFailure.type.name -> {
                        Log.d("nf_service_user_logoutrequest", "Logout failed: %s", result?.onLogoutFailure?.message)
                        // Only this branch reports an analytics event; the unknown-type branch
                        // below returns FAILURE without one.
                        StatusConstants.FAILURE.also { reportErrorEvent(it) }
                    }
                    else -> {
                        Log.e("nf_service_user_logoutrequest", "Login failed: unknown return type: ${result?.__typename}")
                        StatusConstants.FAILURE
                    }
                }
            return response ?: StatusConstants.INTERNAL_ERROR
        }
    }

    /**
     * Logs the error event and hands back the same status, so it can serve as the catch block's
     * result.
     */
    fun reportStatus(status: Status): Status {
        LogoutRequest.reportErrorEvent(status)
        return status
    }

    suspend fun execute(): Status = logout()

    suspend fun logout(): Status =
        withContext(Dispatchers.IO, {
            return@withContext try {
                val response = client.mutate(mutation)
                // dataAssertNoErrors throws when the response carries GraphQL errors or no data,
                // which sends that case to the generic catch below.
                LogoutRequest.handleLogoutResult(this@LogoutRequest, response.dataAssertNoErrors.logout)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being turned into a
                // failure status.
                throw e
            } catch (e: Throwable) {
                Log.e("nf_service_user_logoutrequest", "ApolloException ${e.localizedMessage}")
                // An ApolloNetworkException maps to NET_GENERAL_NETWORK_ERROR; any other Throwable
                // maps to MSL_LOGOUT_FAILED.
                val statusCode =
                    when (e) {
                        is ApolloNetworkException -> StatusCode.NET_GENERAL_NETWORK_ERROR
                        else -> StatusCode.MSL_LOGOUT_FAILED
                    }
                reportStatus(CodeStatus(statusCode))
            }
        })
}
