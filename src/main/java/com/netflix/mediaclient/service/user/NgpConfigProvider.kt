package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * The NGP sign-in and signup configurations the user agent hands its screens. The login
 * configuration is fetched for the app's language (NgpLoginConfigRequest). The account upgrade and
 * registration configurations come through [NgpConfigCache] (NgpAccountUpgradeConfiguration and
 * NgpRegistrationConfigurationRequest fetch them).
 */
class NgpConfigProvider(
    private val context: Context,
    private val mslAgent: MSLAgent,
    userState: UserStateRepository,
    private val language: () -> String?,
) {
    /** The account upgrade and registration configurations, fetched and kept for two hours. */
    private val cache = NgpConfigCache(context, mslAgent, userState) { language().orEmpty() }

    init {
        // The config cache asks whether the user agent's current profile is activated.
        UserSessionFlags.current = UserSessionFlags.Flags { userState.isUserActivated() }
    }

    fun getLoginConfiguration(gameId: String?, callback: UserAgent.NgpLoginConfigCallback) {
        NgpLoginConfigRequest(context, mslAgent.graphQLRepository, gameId ?: language(), PLATFORM,
            object : NgpLoginConfigRequest.Callback {
                override fun onFailure(status: Status) = callback.onLoginConfigFail(status)
                override fun onSuccess(data: NgpLoginConfigurationQuery.Data) = callback.onLoginConfigSuccess(data)
            }).sendRequest()
    }

    fun getAccountUpgradeConfiguration(callback: UserAgent.NgpAccountUpgradeConfigCallback) =
        cache.getAccountUpgradeConfig(callback)

    fun getRegistrationConfiguration(callback: UserAgent.NgpRegistrationConfigCallback) =
        cache.getRegistrationConfig(callback)

    /** Drops the cached configurations. */
    fun clear() = cache.clearCache()

    companion object {
        private const val PLATFORM = "ANDROID"
    }
}
