package com.netflix.games.player.access

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.api.ProfileGateReason

// The user agent and status reads OnlineCheckAccessWorkflow makes, under the names it uses.

/** The signed-in account's id ("" when none is known). */
internal val UserAgent.accountGuid: String get() = getAccountGuid().orEmpty()

/** A failure to reach the server. */
internal val StatusCode.isNetworkError: Boolean get() = isOfflineError()

/** The profile gate the user agent would show now, and why (null: none). */
internal class ProfileState(val profileGateReason: ProfileGateReason?)

internal fun UserAgentImpl.profileState(): ProfileState = ProfileState(
    when {
        !shouldShowProfileGateOrMenu() -> null
        getCurrentProfile() == null -> ProfileGateReason.currentProfileIncomplete
        else -> ProfileGateReason.unknown
    }
)
