/*
 * Requests an account-upgrade configuration for the current account through a GraphQL mutation and
 * reports the outcome to a Callback. start launches a coroutine on the IO dispatcher, reads the
 * current account id, sends the mutation and passes the response data to the companion's
 * onResponse. onResponse checks for data and then for ngpSignupInit before calling onSuccess. Any
 * exception in that path goes through onFailure, which logs it and calls onError. Callbacks
 * therefore run on an IO worker thread, and every start call sends a fresh request.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAccountStore
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccountUpgradeInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NgpAccountUpgradeConfiguration(
    val context: Context,
    val client: GraphQLClient,
    private val callback: Callback,
) {
    interface Callback {
        fun onSuccess(data: NgpAccountUpgradeMutation.Data)
        fun onError(status: Status)
    }

    companion object {
        /**
         * Checks the response in two stages, and each missing level gets its own CommonStatus. On
         * success it passes the whole data object rather than only ngpSignupInit, so the callback
         * has to read ngpSignupInit again.
         */
        fun onResponse(
            metric: NgpAccountUpgradeConfiguration,
            data: NgpAccountUpgradeMutation.Data?,
        ) {
            if (data == null) {
                Log.error(
                    logTag,
                    "NgpAccountUpgradeConfigurationMutation is missing data",
                )
                metric.callback.onError(
                    com.netflix.mediaclient.android.app.CommonStatus.NGP_ACCOUNT_UPGRADE_MISSING_DATA,
                )
                return
            }
            // ngpSignupInit is only checked for presence here; its contents are logged but not
            // inspected.
            val ngpSignupInit =
                data!!.ngpSignupInit()
            if (ngpSignupInit == null) {
                Log.error(
                    logTag,
                    "NgpAccountUpgradeConfigurationMutation is missing ngpSignupInit",
                )
                metric.callback.onError(
                    com.netflix.mediaclient.android.app.CommonStatus.NGP_ACCOUNT_UPGRADE_MISSING_SIGNUP_INIT,
                )
                return
            }
            Log.debug(
                logTag,
                "NgpAccountUpgradeConfigurationMutation accountUpgradeConfig=$ngpSignupInit",
            )
            metric.callback.onSuccess(data)
        }

        /**
         * Shared exit for exceptions caught in start: it logs the status and forwards it unchanged
         * to onError.
         */
        fun onFailure(
            metric: NgpAccountUpgradeConfiguration,
            status: Status,
        ) {
            Log.error(
                logTag,
                "NgpAccountUpgradeConfigurationMutation: onFailure $status",
            )
            metric.callback.onError(status)
        }

        private const val logTag = "nf_signupAccountUpgradeConfig"
    }

    fun start() {
        // A new scope is created per call and is not tied to any lifecycle, so nothing here can
        // cancel the request once it is launched.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The account id is used twice: wrapped in an Optional inside
                // NgpAccountUpgradeInput and as the mutation's second argument. A null id becomes
                // an absent Optional rather than an explicit null.
                val input =
                    UserAccountStore
                        .getInstance(context)
                        .getCurrentAccount()
                        .getId()
                val list = client.mutate(
                    mutation = NgpAccountUpgradeMutation(
                        NgpAccountUpgradeInput(accountId = Optional.presentIfNotNull(input)),
                        input,
                    ),
                ).data
                // A null data value is not treated as an exception; onResponse turns it into
                // NGP_ACCOUNT_UPGRADE_MISSING_DATA.
                onResponse(this@NgpAccountUpgradeConfiguration, list)
            } catch (error: Exception) {
                Log.error(
                    logTag,
                    "Exception ${error.localizedMessage}",
                )
                // Network failures are reported as such; anything else counts as a bad response
                var requestedStatus =
                    com.netflix.mediaclient
                        .StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE
                // Exceptions thrown while reading the account id land in this catch too, before
                // any request is sent, and are reported as a bad response.
                if (error is ApolloNetworkException) {
                    requestedStatus =
                        com.netflix.mediaclient.StatusCode
                            .NETWORK_ERROR
                }
                onFailure(
                    this@NgpAccountUpgradeConfiguration,
                    com.netflix.mediaclient.android.app.NetflixStatus(
                        requestedStatus,
                    ),
                )
            }
        }
    }
}
