package com.netflix.games.player.access

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.GameAppContext

/*
 * What the access service's user listener ([AccessUserListener]) reports through.
 */

/** The player access state a login leads to, published by the service. */
internal suspend fun reportLogin(owner: AccessServiceImpl, status: PlayerAccessStatus) = owner.onLogin(status)

/** A logout leads to the login screen; a logout told without a reason counts as the user's own. */
internal suspend fun reportLogout(owner: AccessServiceImpl, reason: UserAgent.LogoutReason?) =
    owner.onLogout(reason ?: UserAgent.LogoutReason.UserInitiated)

/** The SDK UI's Netflix menus. */
internal val GameAppContext.menus: SdkUiApi get() = getSdkUiApi()

/** A state the access service publishes: a [CheckAccessResult] (state, status, reason, profile-gate reason). */
typealias PlayerAccessState = CheckAccessResult
