/*
 * Sends one GraphQL mutation per execute call on a new IO coroutine and turns its outcome into
 * either the success callback or a failure Status; nothing is thrown to the caller. A null status
 * from the try block means success. Any non-null status, whether it comes from the response or
 * from an exception, is logged and then passed to the failure callback.
 */
package com.netflix.mediaclient.service.push

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.messaging.api.MessagingClient
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.AppVersionUtils
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers the device's push token with its notification settings (NgpRegisterPushConsent): the
 * app version from [context], the alert/badge/sound/vibrate flags from [messaging]. The callback
 * runs on an IO thread.
 */
class RegisterPushDeviceTokenRequest(
    private val token: String,
    private val context: Context,
    private val repository: GraphQLRepository,
    private val messaging: MessagingClient,
    private val callback: Callback,
) {
    interface Callback {
        fun onRegisterPushDeviceTokenSuccessful()

        fun onRegisterPushDeviceTokenFailure(status: Status)
    }

    fun execute() {
        CoroutineScope(Dispatchers.IO).launch {
            val status = try {
                // A null app version is sent as an empty string.
                val mutation = RegisterPushConsentMutation(
                    token,
                    AppVersionUtils.getAppVersion(context).orEmpty(),
                    SDK_VERSION,
                    false,
                    messaging.areNotificationsEnabled(),
                    messaging.isBadgeEnabled,
                    messaging.isSoundEnabled,
                    messaging.isAudibleEnabled,
                )
                // dataAssertNoErrors throws on GraphQL errors or missing data, so those outcomes
                // reach the catch below.
                val infos = repository.mutate(mutation).dataAssertNoErrors.registerPushConsent.infos
                // Only the first info entry is checked; a null or empty list, or a success of
                // false, counts as an invalid response.
                if (infos?.firstOrNull()?.success == true) null else CommonStatus.INVALID_RESPONSE
            } catch (ex: Exception) {
                // Network failures become NETWORK_ERROR; every other exception becomes
                // PUSH_FAILED_TO_REGISTER_TOKEN.
                if (ex is ApolloNetworkException) SimpleStatus(StatusCode.NETWORK_ERROR) else SimpleStatus(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN)
            }
            if (status == null) {
                callback.onRegisterPushDeviceTokenSuccessful()
            } else {
                Log.e(TAG, "registerPushConsent: onFailure $status")
                callback.onRegisterPushDeviceTokenFailure(status)
            }
        }
    }

    private companion object {
        const val TAG = "nf_push_register"
        const val SDK_VERSION = "1.10.2"
    }
}
