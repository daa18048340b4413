/*
 * Revokes a device push token through a GraphQL mutation and reports the result to a Listener. It
 * uses the same background launch and the same first-entry check as the register flow. Unlike that
 * flow, it reads the response data without an error assertion. So a response that lacks data fails
 * with MISC_FAILURE rather than through the exception path.
 */
package com.netflix.mediaclient.service.push

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.DeviceTokenRevokeMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * API to revoke the Device token
 */
class PushRevoke(
    private val token: String,
    private val client: GraphQlClient,
    private val listener: Listener
) {

    interface Listener {
        fun onSuccess()
        fun onFailure(status: Status)
    }

    fun revoke() {
        // Runs on the IO dispatcher in a new scope that nothing cancels; revoke() returns before
        // the request completes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = DeviceTokenRevokeMutation(token = token)

                val response = client.mutate(mutation)
                handleResponse(response.data)
            } catch (ex: Exception) {
                // Network exceptions map to NETWORK_ERROR, and every other exception maps to the
                // revoke-specific code.
                when (ex) {
                    is ApolloNetworkException -> reportFailure(SimpleStatus(StatusCode.NETWORK_ERROR))
                    else -> reportFailure(SimpleStatus(StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN))
                }
            }
        }
    }

    private fun handleResponse(response: DeviceTokenRevokeMutation.Data?) {
        // The ?. chain turns null data, a null revokeResponse or null infos into a null list, so
        // each of these takes the failure branch below.
        val infoList = response?.revokeResponse?.infos
        if (infoList == null) {
            Log.e(TAG, "revokeResponse missing infos")
            listener.onFailure(CommonStatus.MISC_FAILURE)
        } else {

            // An empty list, or a first entry whose success is false or null, falls through to
            // MISC_FAILURE; later entries are ignored.
            infoList.getOrNull(0)?.let {
                if (it.success == true) {
                    listener.onSuccess()
                    return
                }
            }
            Log.e(TAG, "response infoList is not successful")
            listener.onFailure(CommonStatus.MISC_FAILURE)
        }
    }

    private fun reportFailure(status: Status) {
        Log.e(TAG, "revokePushConsent: onFailure $status")
        listener.onFailure(status)
    }

    companion object {
        private const val TAG = "nf_push_revoke"
    }

}
