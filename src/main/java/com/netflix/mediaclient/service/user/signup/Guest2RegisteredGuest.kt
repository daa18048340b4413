/*
 * Upgrades a guest to a registered guest by sending a signup GraphQL mutation on a background
 * coroutine and reporting the result through a Callback. start launches the request on
 * Dispatchers.IO with forceNetwork set, then passes the response data to handleResponse.
 * handleResponse fails when the data is absent, when signup is blocked for the context, or when no
 * flow state comes back. On success it stores the logged-in preference before calling onSuccess.
 * Thrown exceptions go to reportFailure, which logs, emits an identity ErrorOccurred event and
 * calls onFailure.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.state.UserStateHelper
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance carries one guest's registration inputs and token, plus the callback that receives
 * the outcome of start.
 */
class Guest2RegisteredGuest(
    private val context: Context,
    val graphQlClient: GraphQlClient,
    val guestId: String,
    val inputFields: NGPSignupRegistrationInputFields,
    val token: String,
    private val callback: Callback
) {

    /**
     * Both methods are invoked from the IO coroutine, not the main thread, and every call to
     * onFailure in this class passes a null flow state.
     */
    interface Callback {
        fun onSuccess(signupFlowState: SignupFlowState)
        fun onFailure(status: Status, signupFlowState: SignupFlowState?)
    }

    /**
     * Each call opens a new scope that nothing here keeps or cancels, so the request is not tied
     * to any lifecycle.
     */
    fun start() {
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val mutation =
                    NgpSignupGuest2RegisteredGuestMutation(
                        guestId,
                        inputFields,
                        token,
                    )

                val response = graphQlClient.executeMutation(
                    mutation,
                    forceNetwork = true
                )

                // Any exception thrown inside handleResponse, including one from the callback,
                // also lands in the catch below and is reported as a failure.
                handleResponse(
                    this@Guest2RegisteredGuest,
                    response.data
                )

            } catch (e: Exception) {
                Log.error("nf_guest2registeredGuest", "Exception ${e.localizedMessage}")

                // An ApolloNetworkException maps to NETWORK_ERROR; anything else, for example a
                // malformed response, keeps the bad-response code.
                var status: StatusCode =
                    StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE

                if (e is ApolloNetworkException) {
                    status = StatusCode.NETWORK_ERROR
                }

                reportFailure(
                    this@Guest2RegisteredGuest,
                    SimpleStatus(
                        status
                    ),
                    null
                )
                return@launch
            }
        }
    }

    companion object {

        /**
         * The metrics argument is the request whose context and callback are used. Unlike
         * reportFailure, the two missing-data exits here call onFailure directly and send no
         * ErrorOccurred event.
         */
        fun handleResponse(
            metrics: Guest2RegisteredGuest,
            data: NgpSignupGuest2RegisteredGuestMutation.Data?,
        ) {

            // A blocked signup state is treated like a response without data
            if (data == null || UserStateHelper.isSignupBlocked(
                    metrics.context
                )
            ) {
                Log.error(
                    "nf_guest2registeredGuest",
                    "NgpSignupGuest2RegisteredGuestMutation is missing data"
                )
                val status = StatusConstants.GUEST_TO_REGISTERED_MISSING_DATA
                metrics.callback.onFailure(
                    status,
                    null
                )
                return
            }

            // A null mutation field or a null flow state leads to the same missing-data status.
            val fields = data.ngpSignupGuest2RegisteredGuest()
            val signupFlowState = fields?.signupFlowState()

            if (signupFlowState == null) {
                Log.error(
                    "nf_guest2registeredGuest",
                    "NgpSignupGuest2RegisteredGuestMutation is missing"
                )
                val status = StatusConstants.GUEST_TO_REGISTERED_MISSING_DATA
                metrics.callback.onFailure(
                    status,
                    null
                )
                return
            }

            // Written before onSuccess, so code that reacts to the callback already sees the user
            // marked as logged in.
            PreferenceUtils.putBooleanPref(
                metrics.context,
                "nf_user_status_loggedin",
                true
            )

            Log.info(
                "nf_guest2registeredGuest",
                "NgpSignupGuest2RegisteredGuestMutation signupFlowState:$signupFlowState"
            )

            metrics.callback.onSuccess(signupFlowState)

        }

        /**
         * Called only from the exception path of start.
         */
        private fun reportFailure(
            metrics: Guest2RegisteredGuest,
            status: Status,
            signupFlowState: SignupFlowState?
        ) {
            Log.error(
                "nf_guest2registeredGuest",
                "NgpSignupGuest2RegisteredGuestMutation: onFailure $status"
            )

            // The error details carry the status code's name and its value rendered as a string,
            // with the session id and SDK type from the platform provider.
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.getStatusCode().name,
                        status.getStatusCode().getValue()
                            .toString(),
                        null,
                        null,
                        null
                    ),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )

            metrics.callback.onFailure(
                status,
                null
            )
        }

    }

}
