package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.authorization.AuthorizationCodeFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What [AccessClientImpl] asks of player access, served by the access service and the
 * authorization-code request.
 */
internal class AccessController(
    private val service: PlayerAccessService,
    private val authorizationCodes: AuthorizationCodeFetcher,
) {
    /**
     * The service checks access on first use, so starting and stopping have nothing to hold.
     */
    suspend fun start() = Unit

    suspend fun stop() = Unit

    fun addEventHandler(eventHandler: EventHandler) = service.attach(eventHandler)

    fun removeEventHandler(eventHandler: EventHandler) = service.detach(eventHandler)

    fun getTransferInfo(): NetflixResult<PlayerTransferInfo> = service.getPlayerTransferInfo()

    suspend fun fetchAuthorizationCode(): NetflixResult<String> = authorizationCodes.fetchAuthorizationCode()

    suspend fun requestAccess(showUi: Boolean): NetflixResult<PlayerAccessInfo> =
        service.getCurrentPlayerAccess(showUi)

    fun showAccessButton(activity: Activity, location: Location) {
        service.showNetflixAccessButton(activity, location)
    }

    fun hideAccessButton(activity: Activity) {
        service.hideNetflixAccessButton(activity)
    }

    suspend fun showParentalGate(): NetflixResult<ParentalGateResult> = service.showParentalGate()

    fun presentUpgrade() = service.showUpgradeMembership()

    suspend fun checkPlayerAccess(): CheckAccessResult = service.checkPlayerAccess()

    suspend fun resetLastPlayerAccess() = service.reset()

    /** Each stored check as the outcome it leads to. */
    fun statuses(): Flow<AccessResult> = service.observeCheckAccessResult().map {
        AccessResult(it.state, it.status, it.logReason, it.profileGateReason, moderation = it.moderationMessage)
    }
}

/**
 * A successful result must carry data: one without it becomes error -1.
 */
internal fun <T> exceptNull(result: NetflixResult<T>): NetflixResult<T> =
    if (result.error == null && result.data == null) NetflixResult.withError(-1, "Empty response from server") else result
