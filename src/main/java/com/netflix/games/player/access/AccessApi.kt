package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback

/**
 * Player access: sign-in state, the Netflix access button and access events.
 * Callbacks are delivered on the main thread.
 */
interface AccessApi {
    fun registerEventHandler(eventHandler: EventHandler)

    fun unregisterEventHandler(eventHandler: EventHandler)

    fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>)

    fun getPlayerAuthorizationCode(callback: Callback<String>)

    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)

    fun showNetflixAccessButton(activity: Activity)

    fun showNetflixAccessButton(activity: Activity, location: Location)

    @Deprecated("Use requestPlayerAccess instead", ReplaceWith("requestPlayerAccess()"))
    fun showNetflixAccessUIIfNecessary()

    fun hideNetflixAccessButton(activity: Activity)

    fun showParentalGateModal(callback: Callback<ParentalGateResult>)

    fun presentUpgradeMembership()
}
