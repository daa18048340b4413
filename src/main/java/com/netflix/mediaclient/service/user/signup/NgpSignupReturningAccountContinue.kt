/*
 * Sends the continue step of a returning-account signup flow as a GraphQL mutation and reports the
 * resulting SignupFlowState through a Callback. start builds the mutation from signupCode and
 * sessionToken, sends it on the IO dispatcher and hands the data to onResponse. onResponse digs
 * through signupInit to signupFlowState and calls either onSuccess or onError. Exceptions go
 * through onFailure, which, unlike the response path, also logs an ErrorOccurred analytics event
 * before calling onError. Every onError call shown passes null as the state.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupReturningAccountContinueMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NgpSignupReturningAccountContinue(
    private val context: Context,
    val client: GraphQLClient,
    val signupCode: String,
    val sessionToken: String,
    private val callback: Callback,
) {
    /**
     * onError can carry a SignupFlowState, but each caller in this class supplies null.
     */
    interface Callback {
        fun onSuccess(state: SignupFlowState)
        fun onError(status: Status, state: SignupFlowState?)
    }

    companion object {
        /**
         * An absent data object and an absent signupFlowState both map to
         * NGP_SIGNUP_CONTINUE_MISSING_DATA, so a caller cannot tell them apart from the status
         * alone. Neither of these paths logs an ErrorOccurred event; only onFailure does.
         */
        fun onResponse(
            reset: NgpSignupReturningAccountContinue,
            metrics: NgpSignupReturningAccountContinueMutation.Data?,
        ) {
            if (metrics == null) {
                Log.error(
                    logTag,
                    "NgpSignupReturningAccountContinueMutation is missing data",
                )
                reset.callback.onError(
                    com.netflix.mediaclient.android.app.CommonStatus.NGP_SIGNUP_CONTINUE_MISSING_DATA,
                    null,
                )
                return
            }
            // Because of the safe call, a null signupInit and a null signupFlowState both produce
            // null here and fail the same check below.
            val signupFlowState =
                metrics!!.signupInit()?.signupFlowState()
            if (signupFlowState == null) {
                Log.error(
                    logTag,
                    "NgpSignupReturningAccountContinueMutation is missing",
                )
                reset.callback.onError(
                    com.netflix.mediaclient.android.app.CommonStatus.NGP_SIGNUP_CONTINUE_MISSING_DATA,
                    null,
                )
                return
            }
            Log.debug(
                logTag,
                "NgpSignupReturningAccountContinueMutation signupFlowState:$signupFlowState",
            )
            reset.callback.onSuccess(signupFlowState)
        }

        fun onFailure(
            reset: NgpSignupReturningAccountContinue,
            status: Status,
            state: SignupFlowState?,
        ) {
            Log.error(
                logTag,
                "NgpSignupReturningAccountContinueMutation: onFailure $status",
            )
            // Records the failure for analytics. ErrorDetails gets the status code's enum name and
            // its numeric value as a string; for example, a network failure sends the name
            // NETWORK_ERROR together with that code's value. The game play session id and SDK type
            // are read from NetflixPlatformProvider at the moment of failure.
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.getStatusCode().name,
                        status.getStatusCode().getValue().toString(),
                        null,
                        null,
                        null,
                    ),
                    com.netflix.mediaclient.service.NetflixPlatformProvider
                        .gamePlaySessionId,
                    com.netflix.mediaclient.service.NetflixPlatformProvider
                        .gameSdkType,
                    null,
                ),
            )
            reset.callback.onError(status, null)
        }

        private const val logTag = "nf_signupReturningAccountContinueRequest"
    }

    fun start() {
        // A new scope is created per call and is not tied to any lifecycle, so nothing here can
        // cancel the request once it is launched.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The mutation arguments come straight from the constructor fields, so repeated
                // start calls on one instance resend the same values.
                val input = NgpSignupReturningAccountContinueMutation(
                    flowKey = signupCode,
                    locale = sessionToken,
                )
                val list = client.mutate(
                    mutation = input,
                    definitelyNotBackedByCache = true,
                ).data
                // A null data value is not treated as an exception; onResponse reports it as
                // NGP_SIGNUP_CONTINUE_MISSING_DATA without logging an analytics event.
                onResponse(this@NgpSignupReturningAccountContinue, list)
            } catch (error: Exception) {
                Log.error(
                    logTag,
                    "Exception ${error.localizedMessage}",
                )
                // Network failures are reported as such; anything else counts as a bad response
                var requestedStatus =
                    com.netflix.mediaclient
                        .StatusCode.NGP_SIGNUP_ACCOUNT_CONTINUE_BAD_RESPONSE
                // Only ApolloNetworkException becomes NETWORK_ERROR. For example, a failure while
                // parsing the response stays NGP_SIGNUP_ACCOUNT_CONTINUE_BAD_RESPONSE.
                if (error is ApolloNetworkException) {
                    requestedStatus =
                        com.netflix.mediaclient.StatusCode
                            .NETWORK_ERROR
                }
                // The state is null here because no response was parsed when an exception occurs.
                onFailure(
                    this@NgpSignupReturningAccountContinue,
                    com.netflix.mediaclient.android.app.NetflixStatus(
                        requestedStatus,
                    ),
                    null,
                )
            }
        }
    }
}
