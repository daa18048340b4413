package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider

/** The platform's agents, under the name the menu's repository reads them by. */
internal val NetflixPlatform.agentProvider: AgentRepository
    get() = agents()

/** The device's identity data (its ESN); null until the device-auth agent has made the ESN. */
internal val DeviceAuthAgent.deviceDataContainer: EsnProvider?
    get() = runCatching { getEsnProvider() }.getOrNull()

/**
 * The account-upgrade configuration of the signed-in account, with the game's trial status from
 * the SDK config (null when the config agent is not there).
 */
internal suspend fun UserAgent.getAccountUpgradeStatus(): AccountUpgradeConfigResult {
    val trialStatus = NetflixPlatformProvider.netflixPlatformProperty?.agents()
        ?.getAgent(SdkConfigAgent::class.java)?.gameTrialStatus()
    return suspendCancellableCoroutine { continuation ->
        getNgpAccountUpgradeConfiguration(object : UserAgent.NgpAccountUpgradeConfigCallback {
            override fun onSuccess(data: NgpAccountUpgradeMutation.Data?) {
                continuation.resume(AccountUpgradeConfigResult(CommonStatus.OK, trialStatus, data))
            }

            override fun onFailure(status: Status?) {
                continuation.resume(AccountUpgradeConfigResult(status ?: CommonStatus.INTERNAL_ERROR, trialStatus, null))
            }
        })
    }
}
