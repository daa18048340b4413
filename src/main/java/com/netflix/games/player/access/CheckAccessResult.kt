/*
 * Holds the immutable outcome of an access check: the metric to act on and its status, plus
 * optional log text, profile gate reason, trace id and moderation message, and the isCached flag.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

data class CheckAccessResult(
    val state: AccessMetric,
    val status: Status,
    val logReason: String? = null,
    val profileGateReason: ProfileGateReason? = null,
    val isCached: Boolean = false,
    val traceId: String? = null,
    val moderationMessage: ModerationMessage? = null,
) {

    override fun toString() =
        "CheckAccessResult state=$state, status=$status, logReason=\"$logReason\", profileGateReason=$profileGateReason, " +
            "isCached=$isCached, traceId=$traceId, moderationMessage=$moderationMessage"

    companion object {
        /**
         * Used before access is known: NOT_READY with ACTIVATING status, and every optional field
         * left at its default.
         */
        fun notReady() = CheckAccessResult(
            state = AccessMetric.NOT_READY,
            status = CommonStatus.ACTIVATING
        )
    }
}
