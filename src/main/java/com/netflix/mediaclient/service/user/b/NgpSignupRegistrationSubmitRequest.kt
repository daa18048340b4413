/*
 * Submits the signup registration fields through the GraphQL mutation
 * DeviceBatteryMetricsCollector on an IO coroutine and reports the outcome through Callback.
 * handleResult succeeds only when the data is non-null, RegistrationGuard.isBlocked(context) is
 * false, and a signupFlowState is present. On success it stores the logged-in preference flag,
 * then calls onSuccess. Exceptions are mapped to a status and go through reportFailure, which also
 * logs an ErrorOccurred event.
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
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.RegistrationGuard
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * requestId, inputFields, retryEnabled and flowId are passed unchanged into the mutation. context
 * is used only in handleResult, for the guard check and the logged-in flag.
 */
class NgpSignupRegistrationSubmitRequest(
    private val context: Context,
    val graphQlClient: GraphQlClient,
    val requestId: String,
    val inputFields: NGPSignupRegistrationInputFields,
    val flowId: String,
    val retryEnabled: Boolean,
    private val callback: Callback
) {

    interface Callback {
        fun onSuccess(signupFlowState : SignupFlowState?)
        /**
         * Every failure path in this file passes null as signupFlowState.
         */
        fun onFailure(status: Status, signupFlowState : SignupFlowState?)
    }

    /**
     * Each call launches a new coroutine and sends a new submission, and nothing here stops two
     * calls from overlapping.
     */
    fun submitRegistration() {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val batteryMetricsCollector =  DeviceBatteryMetricsCollector(requestId,
                    inputFields, retryEnabled, flowId)
                // Only this call sets interceptorsEnabled to true; the configuration request in
                // NgpRegistrationConfigurationRequest leaves it out.
                val response = graphQlClient.executeMutation(
                    batteryMetricsCollector,
                    interceptorsEnabled = true
                )
                // handleResult runs inside the try, so an exception from the preference write or a
                // callback is caught and reported through reportFailure.
                handleResult(this@NgpSignupRegistrationSubmitRequest, response.data)
            } catch (exception: Exception) {
                Log.e(
                    CL_SIGNUP_REGISTRATION_SUBMIT_TAG,
                    "Exception " + exception.localizedMessage
                )
                // For example, an ApolloNetworkException maps to NETWORK_ERROR, while anything
                // else, including a failure while building the mutation, keeps
                // NGP_REGISTRATION_SUBMIT_BAD_RESPONSE.
                var statusCode = StatusCode.NGP_REGISTRATION_SUBMIT_BAD_RESPONSE
                if (exception is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                reportFailure(this@NgpSignupRegistrationSubmitRequest, NetflixStatus(statusCode), null)
            }
        }
    }

    companion object {
        private const val CL_SIGNUP_REGISTRATION_SUBMIT_TAG = "nf_signupRegistrationSubmit"

        private fun handleResult(
            builder: NgpSignupRegistrationSubmitRequest,
            data: DeviceBatteryMetricsCollector.Data?
        ) {
            // The guard is checked only when data is non-null and only after the server has
            // answered. A blocked context therefore turns a received response into
            // REGISTRATION_SUBMIT_FAILURE, with no ErrorOccurred event.
            if (data == null || RegistrationGuard.isBlocked(builder.context)) {
                Log.e(
                    CL_SIGNUP_REGISTRATION_SUBMIT_TAG,
                    "NgpSignupRegistrationSubmitMutation is missing data"
                )
                builder.callback.onFailure(CommonStatus.REGISTRATION_SUBMIT_FAILURE, null)
                return
            }
            // The safe call yields null both when ngpSignupRegistrationSubmit is absent and when
            // it has no signupFlowState, and both cases fail the same way.
            val signupFlowState = data.ngpSignupRegistrationSubmit?.signupFlowState
            if (signupFlowState == null) {
                Log.e(
                    CL_SIGNUP_REGISTRATION_SUBMIT_TAG,
                    "ngpSignupRegistrationSubmit is missing"
                )
                builder.callback.onFailure(CommonStatus.REGISTRATION_SUBMIT_FAILURE, null)
                return
            }
            // Remember that the user is now logged in
            PreferenceUtils.putBoolean(
                builder.context,
                "nf_user_status_loggedin", true
            )
            Log.d(
                CL_SIGNUP_REGISTRATION_SUBMIT_TAG,
                "ngpSignupRegistrationSubmit signupFlowState:$signupFlowState"
            )
            // The logged-in flag is written before this call, so the callback already sees it set.
            // No failure path writes it.
            builder.callback.onSuccess(signupFlowState)
        }

        private fun reportFailure(
            builder: NgpSignupRegistrationSubmitRequest,
            status: Status,
            signupFlowState: SignupFlowState?
        ) {
            Log.e(CL_SIGNUP_REGISTRATION_SUBMIT_TAG, "ngpSignupRegistrationSubmit: onFailure $status")
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(status.statusCode.name, status.statusCode.value.toString(), null, null, null),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
            builder.callback.onFailure(status, null)
        }
    }
}
