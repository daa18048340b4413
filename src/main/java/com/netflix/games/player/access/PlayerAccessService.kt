/*
 * A contract with no state of its own. Suspending methods cover checks and requests that can wait
 * on the server or on UI. Plain methods cover handler registration, the access button and transfer
 * info, and a flow carries check results as they come.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.NetflixResult
import kotlinx.coroutines.flow.Flow

/**
 * The player-access service behind [AccessApi]: access checks, access events and the access button.
 */
interface PlayerAccessService {
    suspend fun requestUserData(): NetflixResult<String>

    suspend fun checkPlayerAccess(): CheckAccessResult

    /**
     * Answers the player's access info, or an error, inside a result.
     */
    suspend fun getCurrentPlayerAccess(showUi: Boolean): NetflixResult<PlayerAccessInfo>

    fun getPlayerTransferInfo(): NetflixResult<PlayerTransferInfo>

    fun attach(eventHandler: EventHandler)

    fun detach(eventHandler: EventHandler)

    fun observeCheckAccessResult(): Flow<CheckAccessResult>

    fun showNetflixAccessButton(activity: Activity, location: Location): NetflixResult<Unit>

    fun hideNetflixAccessButton(activity: Activity): NetflixResult<Unit>

    fun showUpgradeMembership()

    suspend fun reset()

    /**
     * Answers passed or failed, or an error, inside a result.
     */
    suspend fun showParentalGate(): NetflixResult<ParentalGateResult>
}
