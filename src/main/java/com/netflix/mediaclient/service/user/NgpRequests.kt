/*
 * Sends the signup "navigate back" mutation for one flow and device and reports the outcome to an
 * NgpSignupStepCallback. start and navigateBack both launch the request on a new IO coroutine, so
 * they return at once and the callback runs on a background thread. handleResponse passes the
 * returned signupFlowState to onSuccess, or reports MISSING_DATA when the data or the state is
 * absent. Thrown exceptions go to handleFailure, which also logs an ErrorOccurred analytics event;
 * the MISSING_DATA paths do not log one.
 */
package com.netflix.mediaclient.service.user

import android.content.Context

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.MutableStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NgpRequests(
    private val context: Context,
    val graphQlClient: GraphQlClient,
    val flowId: String,
    val deviceId: String,
    private val callback: UserAgent.NgpSignupStepCallback
) {

    companion object

    fun start() = navigateBack()

    fun navigateBack() {
        // A fresh scope is created on each call and the launched job is not kept, so nothing here
        // cancels or awaits it.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                val mutation = NgpSignupNavigateBackMutation(flowId, deviceId)
                val response = graphQlClient.mutate(mutation)
                // handleResponse runs inside the try, so an exception thrown by the callback's
                // onSuccess is also caught and reported as a failure.
                handleResponse(response.data)
            } catch (e: java.lang.Exception) {
                Log.error(
                    "nf_signupNavigateBack",
                    "Exception ${e.localizedMessage}"
                )

                // Any exception defaults to a bad-response status, and only Apollo network
                // exceptions switch to NETWORK_ERROR; for example, lost connectivity gives
                // NETWORK_ERROR and a parsing failure gives the bad-response code.
                var status = StatusCode.NGP_SIGNUP_NAVIGATE_BACK_BAD_RESPONSE
                if (e is ApolloNetworkException) {
                    status = StatusCode.NETWORK_ERROR
                }
                handleFailure(
                    MutableStatus(status),
                    null
                )
            }
        }
    }

    private fun handleResponse(data: NgpSignupNavigateBackMutation.Data?) {
        if (data == null) {
            Log.error("nf_signupNavigateBack", "NgpSignupNavigateBackMutation is missing data")
            callback.onFailure(
                CommonStatus.MISSING_DATA,
                null
            )
            return
        }
        // A null ngpSignupNavigateBack and a null signupFlowState are treated alike, both giving
        // MISSING_DATA below.
        val signup = data.ngpSignupNavigateBack
        val status = signup?.signupFlowState
        if (status == null) {
            Log.error("nf_signupNavigateBack", "NgpSignupNavigateBackMutation is missing")
            callback.onFailure(
                CommonStatus.MISSING_DATA,
                null
            )
            return
        }
        Log.info("nf_signupNavigateBack", "NgpSignupNavigateBackMutation signupFlowState:$status")
        callback.onSuccess(status)
    }

    /**
     * The analytics event uses the identity error type and the current game play session id and
     * SDK type from NetflixPlatformProvider. The callback then receives the status with a null
     * flow state.
     */
    private fun handleFailure(status: Status, flowState: SignupFlowState?) {
        Log.error("nf_signupNavigateBack", "NgpSignupNavigateBackMutation: onFailure $status")
        Logger.logEvent(ErrorOccurred(
            null,
            ErrorType.identity,
            null,
            ErrorDetails(status.getStatusCode().name, status.getStatusCode().getValue().toString(), null, null, null),
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        ))

        callback.onFailure(status, null)
    }
}
