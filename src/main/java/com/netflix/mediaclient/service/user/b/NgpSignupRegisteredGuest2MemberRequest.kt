/*
 * Sends a DeviceBatteryMetrics mutation carrying the session token through the GraphqlClient and
 * reports the outcome to a UserAgent.NgpSignupStepCallback. collect() starts the work on an IO
 * coroutine and returns at once. handleResponse turns the returned data into onSuccess with a
 * SignupFlowState or into onFailure. reportFailure handles thrown exceptions: it logs an
 * ErrorOccurred event, then calls onFailure. The callback is invoked from an IO dispatcher thread,
 * not from the caller's thread.
 */
package com.netflix.mediaclient.service.user.b

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.ErrorStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each collect() call launches its own coroutine and mutation, so calling it twice sends two
 * requests and produces two callback outcomes.
 */
class NgpSignupRegisteredGuest2MemberRequest(
        private val context: Context,
        val client: GraphqlClient,
        val sessionToken: String,
        private val callback: UserAgent.NgpSignupStepCallback) {
    companion object {
        /**
         * Unlike reportFailure, both failure paths here call the callback directly and log no
         * ErrorOccurred analytics event.
         */
        private fun handleResponse(
                collector: NgpSignupRegisteredGuest2MemberRequest,
                data: DeviceBatteryMetrics.Data?) {

            // A response with no data object at all is reported as logIncorrectSequence, the same
            // status used when the flow state is absent.
            if (data == null) {
                Log.d("nf_signup", "NgpSignupRegisteredGuest2Member is missing data")
                collector.callback.onFailure(StatusConstants.logIncorrectSequence, null)
                return
            }
            // A missing ngpRegisteredGuestToCurrentMember and a missing signupFlowState inside it lead to the same
            // failure status.
            val signupFlowState: SignupFlowState? = data.ngpRegisteredGuestToCurrentMember?.signupFlowState
            if (signupFlowState == null) {
                Log.d("nf_signup", "NgpSignupRegisteredGuest2Member is missing")
                collector.callback.onFailure(StatusConstants.logIncorrectSequence, null)
                return
            }
            Log.e("nf_signup", "NgpSignupRegisteredGuest2Member signupFlowState:$signupFlowState")
            collector.callback.onSuccess(signupFlowState)
        }

        /**
         * The event is typed as an identity error and carries the status code's name and numeric
         * value, plus the current game-play session id and SDK type.
         */
        private fun reportFailure(collector: NgpSignupRegisteredGuest2MemberRequest,
                                  status: Status,
                                  signupFlowState: SignupFlowState? = null) {
            Log.d("nf_signup", "NgpSignupRegisteredGuest2Member: onFailure $status")
            Logger.INSTANCE.logEvent(
                    ErrorOccurred(
                            null,
                            ErrorType.identity,
                            null,
                            ErrorDetails(
                                    status.statusCode.name,
                                    status.statusCode.value.toString(),
                                    null,
                                    null,
                                    null
                            ),
                            NetflixPlatformProvider.gamePlaySessionId,
                            NetflixPlatformProvider.gameSdkType,
                            null
                    )
            )
            // The callback receives the status and a null second argument, so the listener never
            // gets a flow state on failure.
            collector.callback.onFailure(status, null)
        }

    }

    /**
     * Returns without waiting; the result only arrives later through the callback.
     */
    fun collect() {
        CoroutineScope(Dispatchers.IO).launch {
            // Anything thrown while building the mutation, during the network call, or inside
            // handleResponse and its callback calls lands in the catch below.
            try {
                val deviceBatteryMetrics = DeviceBatteryMetrics(locale = sessionToken)

                val response = client.mutate(deviceBatteryMetrics)
                handleResponse(this@NgpSignupRegisteredGuest2MemberRequest, response.data)
            } catch (ex: Exception) {
                Log.d("nf_signup", "Exception " + ex.getLocalizedMessage())
                // Defaults to a bad-response code; only an ApolloNetworkException switches it,
                // e.g. a dropped connection yields NETWORK_ERROR while a parse failure keeps
                // NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_BAD_RESPONSE.
                var statusCode = StatusCode.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_BAD_RESPONSE
                if (ex is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                reportFailure(this@NgpSignupRegisteredGuest2MemberRequest, ErrorStatus(statusCode))
            }
        }
    }

}
