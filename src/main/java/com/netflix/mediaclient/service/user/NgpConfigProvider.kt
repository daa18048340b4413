package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * The NGP sign-in and signup configurations the user agent hands its screens. The login
 * configuration is fetched for the app's language (NgpLoginConfigRequest). The account upgrade and
 * registration configurations are fetched by NgpAccountUpgradeConfiguration and
 * CompositeMetricsCollector, which are not in the build yet (they wait for nfgsdk inputs): until
 * then those requests answer a failure.
 */
class NgpConfigProvider(
    private val context: Context,
    private val mslAgent: MSLAgent,
    @Suppress("unused") private val userState: UserStateRepository,
    private val language: () -> String?,
) {
    fun getLoginConfiguration(gameId: String?, callback: UserAgent.NgpLoginConfigCallback) {
        NgpLoginConfigRequest(context, mslAgent.graphQLRepository, gameId ?: language(), PLATFORM,
            object : NgpLoginConfigRequest.Callback {
                override fun onFailure(status: Status) = callback.onLoginConfigFail(status)
                override fun onSuccess(data: NgpLoginConfigurationQuery.Data) = callback.onLoginConfigSuccess(data)
            }).sendRequest()
    }

    fun getAccountUpgradeConfiguration(callback: UserAgent.NgpAccountUpgradeConfigCallback) =
        callback.onFailure(CommonStatus.NGP_ACCOUNT_UPGRADE_MISSING_DATA)

    fun getRegistrationConfiguration(callback: UserAgent.NgpRegistrationConfigCallback) =
        callback.onFailure(CommonStatus.SIGNUP_INIT_FAILURE)

    /** Nothing is kept between requests. */
    fun clear() {}

    companion object {
        private const val PLATFORM = "ANDROID"
    }
}
