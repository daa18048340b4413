/*
 * Registers the device push token through a GraphQL mutation and reports the result to a Listener.
 * register() returns at once and does the work in a coroutine on the IO dispatcher; the response
 * data goes to handleResponse. Listener callbacks run on that background thread.
 */
package com.netflix.mediaclient.service.push

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.fcm.FcmConfig
import com.netflix.games.messaging.push.PushInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.DeviceTokenRegisterMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * API to register the device push token
 */
class PushRegister(
    private val token: String,
    private val context: Context,
    private val client: GraphQlClient,
    private val pushInfo: PushInfo,
    private val listener: Listener
) {

    val versionId: String = "1.10.2"
    /**
     * Read once at construction, so every register() on this instance sends the same id.
     */
    val deviceId: String = DeviceUtils.getDeviceId(context)

    interface Listener {
        fun onSuccess()
        fun onFailure(status: Status)
    }

    fun register() {
        // Each call makes a fresh scope that nothing keeps or cancels, and each call sends its own
        // mutation.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = DeviceTokenRegisterMutation(
                    token = token,
                    deviceId = deviceId,
                    versionId = versionId,
                    address = FcmConfig.getAddress(),
                    provider = pushInfo.provider,
                    platform = pushInfo.platform,
                    scope = pushInfo.scope,
                    contextId = pushInfo.contextId
                )

                // Anything thrown here or inside handleResponse, including by the
                // dataAssertNoErrors check, ends up in the catch below.
                val response = client.mutate(mutation).dataAssertNoErrors
                handleResponse(response)
            } catch (ex: Exception) {
                // Network exceptions get NETWORK_ERROR so callers can tell them apart; every other
                // exception becomes the register-specific failure code.
                when (ex) {
                    is ApolloNetworkException -> reportFailure(SimpleStatus(StatusCode.NETWORK_ERROR))
                    else -> reportFailure(SimpleStatus(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN))
                }
            }
        }
    }

    private fun handleResponse(response: DeviceTokenRegisterMutation.Data) {
        val infoList = response.pushResponse.infos
        // When infos is missing, the code calls the listener directly and skips reportFailure and
        // its log line.
        if (infoList == null) {
            Log.e(TAG, "pushResponse missing infos")
            listener.onFailure(CommonStatus.INVALID_RESPONSE)
        } else {

            // Only index 0 is checked, and success must be exactly true. For infos [false, true],
            // or for an empty list, the result is INVALID_RESPONSE.
            infoList.getOrNull(0)?.let {
                if (it.success == true) {
                    listener.onSuccess()
                    return
                }
            }
            Log.e(TAG, "response infoList is not successful")
            reportFailure(CommonStatus.INVALID_RESPONSE)
        }
    }

    private fun reportFailure(status: Status) {
        Log.e(TAG, "registerPushConsent: onFailure $status")
        listener.onFailure(status)
    }

    companion object {
        private const val TAG = "nf_push_register"
    }
}
