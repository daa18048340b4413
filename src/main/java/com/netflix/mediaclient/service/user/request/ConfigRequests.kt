package com.netflix.mediaclient.service.user.request

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.NgpLoginConfigRequest
import com.netflix.mediaclient.service.user.UserStateManager
import com.netflix.mediaclient.service.user.b.NgpRegistrationConfigurationRequest
import com.netflix.mediaclient.service.user.signup.NgpAccountUpgradeConfiguration
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation

/*
 * The three sign-in/sign-up config requests as the config cache (NgpConfigCache) sends them: each
 * runs the request that fetches that config and answers [Callback.onSuccess] or [Callback.onError]
 * (on a background thread).
 */

/** The login configuration for the game [gameId] (the [language] when there is none). */
class LoginConfigRequest(
    private val context: Context,
    private val client: GraphQLClient,
    private val gameId: String?,
    private val language: String,
    private val callback: Callback,
) {
    interface Callback {
        fun onError(status: Status)
        fun onSuccess(result: NgpLoginConfigurationQuery.Data)
    }

    fun execute() = NgpLoginConfigRequest(context, client, gameId ?: language, PLATFORM, object : NgpLoginConfigRequest.Callback {
        override fun onFailure(status: Status) = callback.onError(status)
        override fun onSuccess(data: NgpLoginConfigurationQuery.Data) = callback.onSuccess(data)
    }).sendRequest()

    private companion object {
        const val PLATFORM = "ANDROID"
    }
}

/** The account upgrade configuration of the signed-in account ([NgpAccountUpgradeConfiguration]). */
class AccountUpgradeConfigRequest(
    private val context: Context,
    private val client: GraphQLClient,
    private val callback: Callback,
) {
    interface Callback {
        fun onError(status: Status)
        fun onSuccess(result: NgpAccountUpgradeMutation.Data)
    }

    fun execute() = NgpAccountUpgradeConfiguration(context, client, object : NgpAccountUpgradeConfiguration.Callback {
        override fun onSuccess(data: NgpAccountUpgradeMutation.Data) = callback.onSuccess(data)
        override fun onError(status: Status) = callback.onError(status)
    }).start()
}

/** The registration configuration ([NgpRegistrationConfigurationRequest]). */
class RegistrationConfigRequest(
    private val context: Context,
    private val client: GraphQLClient,
    private val callback: Callback,
) {
    interface Callback {
        fun onError(status: Status)
        fun onSuccess(result: NgpRegistrationConfigurationMutation.Data)
    }

    /** [signedIn]: a signed-in user awaits the terms of use, so the request goes out as the temporary profile. */
    fun execute(signedIn: Boolean, userState: UserStateManager) =
        NgpRegistrationConfigurationRequest(context, client, object : NgpRegistrationConfigurationRequest.Callback {
            override fun onSuccess(data: NgpRegistrationConfigurationMutation.Data) = callback.onSuccess(data)
            override fun onFailure(status: Status) = callback.onError(status)
        }).launchRegistration(signedIn, userState)
}
