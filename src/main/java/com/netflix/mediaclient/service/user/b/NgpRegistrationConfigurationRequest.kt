/*
 * Requests the signup registration configuration from the GraphQL service on an IO coroutine and
 * reports the result through Callback. launchRegistration may first save a temporary profile id,
 * then builds the device input from the stored device id and runs the mutation. handleData calls
 * onSuccess only when both the data and its ngpSignupInit are present. Thrown exceptions go to
 * reportFailure, which logs an ErrorOccurred event before calling onFailure.
 */
package com.netflix.mediaclient.service.user.b

import android.content.Context
import com.apollographql.apollo.api.Optional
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
import com.netflix.mediaclient.service.user.UserStateRepository
import com.netflix.mediaclient.service.user.UserSettings
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NgpRegistrationConfigurationRequest(
    val context: Context,
    val graphQlClient: GraphQlClient,
    private val callback: Callback
) {

    /**
     * Both methods are called from inside the IO coroutine, not on the main thread, so any thread
     * switch is up to the implementer.
     */
    interface Callback {
        fun onSuccess(data: NgpRegistrationConfigurationMutation.Data)
        fun onFailure(status: Status)
    }

    fun launchRegistration(
        useTempProfile: Boolean,
        profileCollector: UserStateRepository
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Switch to the temporary profile before requesting the configuration
                if (useTempProfile) {
                    // The id is saved before the network call, and the catch block does not undo
                    // it, so a failed request leaves the temporary id stored.
                    profileCollector.profileStore().saveProfileId("TEMP_PROFILE_ID")
                }
                val deviceId = UserSettings.from(context).snapshot().deviceId()
                // presentIfNotNull turns a null device id into an absent optional, while the same
                // possibly-null value is also passed as the mutation's second argument.
                val deviceInput = DeviceInput(deviceId = Optional.presentIfNotNull(deviceId))
                val request = NgpRegistrationConfigurationMutation(deviceInput, deviceId)
                val response = graphQlClient.executeMutation(request)
                // handleData runs inside the try, so an exception thrown by a callback there is
                // also caught and routed to reportFailure.
                handleData(this@NgpRegistrationConfigurationRequest, response.data)
            } catch (exception: Exception) {
                Log.e(
                    CL_SIGNUP_REGISTRATION_CONFIG_TAG,
                    "Exception " + exception.localizedMessage
                )
                // For example, an ApolloNetworkException yields NETWORK_ERROR, while any other
                // exception, such as one from reading settings, keeps
                // NGP_SIGNUP_INIT_BAD_RESPONSE.
                var statusCode = StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE
                if (exception is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                reportFailure(this@NgpRegistrationConfigurationRequest, NetflixStatus(statusCode))
            }
        }
    }

    companion object {
        private const val CL_SIGNUP_REGISTRATION_CONFIG_TAG = "nf_signupRegistrationConfig"

        private fun handleData(
            collector: NgpRegistrationConfigurationRequest,
            data: NgpRegistrationConfigurationMutation.Data?
        ) {

            // Null data and a missing ngpSignupInit both report the fixed SIGNUP_INIT_FAILURE
            // directly, without the ErrorOccurred event that reportFailure logs.
            if (data == null) {
                Log.e(
                    CL_SIGNUP_REGISTRATION_CONFIG_TAG,
                    "NgpRegistrationConfiguration is missing data"
                )
                collector.callback.onFailure(CommonStatus.SIGNUP_INIT_FAILURE)
                return
            }
            val ngpSignupInit = data.ngpSignupInit
            if (ngpSignupInit == null) {
                Log.e(
                    CL_SIGNUP_REGISTRATION_CONFIG_TAG,
                    "NgpRegistrationConfigurationResponse is missing ngpSignupInit"
                )
                collector.callback.onFailure(CommonStatus.SIGNUP_INIT_FAILURE)
                return
            }
            Log.d(
                CL_SIGNUP_REGISTRATION_CONFIG_TAG,
                "NgpRegistrationConfiguration ngpSignupInit=$ngpSignupInit"
            )
            // onSuccess receives the whole Data object, and ngpSignupInit is known to be non-null
            // at this point.
            collector.callback.onSuccess(data)
        }

        private fun reportFailure(collector: NgpRegistrationConfigurationRequest, status: Status) {
            Log.e(CL_SIGNUP_REGISTRATION_CONFIG_TAG, "NgpRegistrationConfiguration: onFailure $status")
            // The event carries the status code's name and its numeric value as a string, plus the
            // session id and SDK type read from NetflixPlatformProvider when the failure happens.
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
            collector.callback.onFailure(status)
        }
    }
}
