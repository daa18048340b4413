/*
 * Fetches a game's login configuration on a background coroutine and reports the outcome through a
 * Callback. sendRequest queries with the id "Game:<gameId>" and the platform, then handleResponse
 * checks for data, acquisitionLoginConfiguration and countries before calling onSuccess with the
 * whole data object. Thrown exceptions are mapped to a status and routed through handleFailure,
 * which logs a SignedInFailedWithErrors event before onFailure. Validation failures call onFailure
 * with BAD_RESPONSE and log no event. Callback methods run on the IO dispatcher thread.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodeStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NgpLoginConfigRequest(
    private val context: Context,
    val client: GraphQLClient,
    val gameId: String?,
    val platform: String,
    private val callback: Callback
) {
    companion object {
        /**
         * The event's ErrorDetails takes the code's enum name first and its numeric value second,
         * tagged with the password auth type.
         */
        private fun handleFailure(request: NgpLoginConfigRequest, status: Status) {
            Log.e("nf_loginConfig", "NgpSSOLoginRequest: onFailure $status")
            Logger.INSTANCE.logEvent(
                SignedInFailedWithErrors(
                    ErrorDetails(status.getStatusCode().name, status.getStatusCode().getValue().toString(), null, null, null),
                    AuthType.password
                )
            )
            request.callback.onFailure(status)
        }

        private fun handleResponse(request: NgpLoginConfigRequest, response: NgpLoginConfigurationQuery.Data?) {
            // Checks run in order and each returns right after its onFailure, so the first missing
            // piece decides the failure and later checks are skipped.
            if (response == null) {
                Log.e("nf_loginConfig", "NgpLoginConfigurationResponse is missing data")
                request.callback.onFailure(StatusConstants.BAD_RESPONSE)
                return
            }
            val loginConfig = response.acquisitionLoginConfiguration
            if (loginConfig == null) {
                Log.e("nf_loginConfig", "NgpLoginConfigurationResponse is missing acquisitionLoginConfiguration")
                request.callback.onFailure(StatusConstants.BAD_RESPONSE)
                return
            }
            Log.d("nf_loginConfig", "NgpLoginConfigurationResponse acquisitionLoginConfiguration=$loginConfig")
            // countries is only tested for null here; its contents are left to the callback.
            if (response.countries == null) {
                Log.e("nf_loginConfig", "NgpLoginConfigurationResponse are missing in countries")
                request.callback.onFailure(StatusConstants.BAD_RESPONSE)
                return
            }
            request.callback.onSuccess(response)
        }
    }

    fun sendRequest() {
        // A fresh scope is made for each call and its Job is not kept, so the caller has no handle
        // to cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The id is built by string templating, so a null gameId is sent as "Game:null".
                val response = client.query(NgpLoginConfigurationQuery("Game:$gameId", platform))
                NgpLoginConfigRequest.handleResponse(this@NgpLoginConfigRequest, response.data)
            } catch (e: Exception) {
                Log.e("nf_loginConfig", "Exception ${e.localizedMessage}")
                // An ApolloNetworkException maps to NETWORK_ERROR; any other Exception maps to
                // NGP_LOGIN_CONFIG_BAD_RESPONSE.
                val statusCode =
                    when (e) {
                        is ApolloNetworkException -> StatusCode.NETWORK_ERROR
                        else -> StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE
                    }
                NgpLoginConfigRequest.handleFailure(this@NgpLoginConfigRequest, CodeStatus(statusCode))
            }
        }
    }

    /**
     * Implementations are invoked from the IO dispatcher, so any UI work must be moved to the main
     * thread by the receiver.
     */
    interface Callback {
        fun onFailure(status: Status)

        fun onSuccess(data: NgpLoginConfigurationQuery.Data)
    }
}
