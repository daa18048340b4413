/*
 * Turns an agent's ready-or-failed callback into a suspending call: awaitReady registers a
 * listener and resumes with OK on ready or FAILED on failure, and isReady only delegates to it.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Agent> T.awaitReady(): Status =
    suspendCancellableCoroutine { continuation ->
        val listener =
            object : AgentReadyListener<Agent> {
                override fun onReady(agent: Agent) {
                    // The agent must call just one of these, once, since a continuation cannot be
                    // resumed twice.
                    continuation.resume(CommonStatus.OK)
                }

                override fun onFailed() {
                    continuation.resume(CommonStatus.FAILED)
                }
            }
        addListener(listener)
    }

/** [awaitReady] under the name some callers use: the agent's readiness as a status. */
suspend fun <T : Agent> T.isReady(): Status = awaitReady()
