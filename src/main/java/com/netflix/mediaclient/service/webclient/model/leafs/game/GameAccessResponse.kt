package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/** The server's game access answer ([diff]) as the access workflows read it. */
sealed class GameAccessResponse {
    abstract val status: Status
    abstract val token: String?

    /** The check failed: its status and the trace id. */
    class Failure(override val status: Status, override val token: String?) : GameAccessResponse()

    /** The check answered: the game token, any access-denied action and any limit error (reason to message). */
    class Success(
        override val status: Status,
        override val token: String?,
        val moderation: Moderation?,
        val secondary: Pair<String?, String?>?,
    ) : GameAccessResponse()

    /** An access-denied action with its message and moderation message. */
    class Moderation(val primary: String, val secondary: String?, val message: ModerationMessage?)

    companion object {
        @JvmStatic
        fun from(result: diff): GameAccessResponse = when (result) {
            is diff.putMetric -> Success(
                result.diff(),
                result.getMetric(),
                result.equals()?.let { Moderation(it.putMetric(), it.diff(), it.getMetric()) },
                result.set()?.let { it.diff() to it.set() },
            )
            is diff.getMetric -> Failure(result.diff(), result.set())
            else -> throw IllegalArgumentException("unknown access answer $result")
        }
    }
}
