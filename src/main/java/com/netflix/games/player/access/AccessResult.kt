package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/**
 * The outcome of one access workflow run: what the SDK must do next, the status behind it, and,
 * from the server's access check, its token and any moderation message.
 */
data class AccessResult(
    val outcome: AccessOutcome,
    val status: Status,
    val reason: String? = null,
    val profileGateReason: ProfileGateReason? = null,
    val offline: Boolean = false,
    val detail: String? = null,
    val moderation: ModerationMessage? = null,
)

/*
 * The login flows return the same result under their own names.
 */

typealias PlayerAccessResult = AccessResult

typealias SsoFlowResult = AccessResult
