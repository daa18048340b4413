/*
 * Each getter forwards straight to the property or method it is named after, with no caching.
 * Every call therefore reads the value the user agent, game context, platform or logger holds at
 * that moment. The return types keep the nullability of what they forward.
 */
package com.netflix.games.player.access

import android.content.Context
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ServiceLocator
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.GameAppContext

/*
 * The access service reads the user agent, the game's context and the platform through getters;
 * these are those getters over the properties the types hold.
 */

internal fun UserAgent.getCurrentProfile(): UserProfile? = currentProfile

/**
 * The user state and user type may be absent, so both return nullable values.
 */
internal fun UserAgent.getUserState(): UserAgent.UserState? = userState

internal fun UserAgent.getUserType(): UserType? = userType

internal fun UserAgent.getGuestAccountData(): GuestAccountData? = guestAccountData

internal fun UserAgent.getCurrentPlayerId(): String? = currentPlayerId

internal fun UserProfile.getUcid(): String = ucid

internal fun GuestAccountData.getGuestProfileGuid(): String = profileGuid

internal fun GuestAccountData.getGuestPlayerId(): String = playerId

/**
 * Reaches the Android context through the game context's own context() call on each read.
 */
internal fun GameAppContext.getContext(): Context = context()

internal fun GameAppContext.getSdkUiApi(): SdkUiApi = sdkUi

internal fun NetflixPlatform.getServices(): ServiceLocator = serviceLocator

/**
 * Answers the platform's readiness at the time of the call, through isReady().
 */
internal fun NetflixPlatform.isInitialized(): Boolean = isReady()

/**
 * Forwards the discrete event to the logger's logEvent.
 */
internal fun ClLogger.log(event: DiscreteEvent) = logEvent(event)
