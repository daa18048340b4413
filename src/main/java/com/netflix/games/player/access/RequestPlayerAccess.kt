/*
 * Requests player access by starting a request under a random ID. Then, while holding a mutex, it
 * waits up to 100 seconds for the first access state the flow emits, handles the current
 * activity's intent, shows Netflix UI for that state, records metrics and returns the access
 * result. The mutex keeps concurrent requests from interleaving their wait, show and report steps.
 */
package com.netflix.games.player.access

import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.IntentHandler
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.sync.withLock

@OptIn(FlowPreview::class)
internal suspend fun AccessServiceImpl.requestPlayerAccess(fromNotification: Boolean): NetflixResult<PlayerAccessInfo> {
    Log.d("nf_AccessServiceImpl", "RequestPlayerAccess start")

    // The request ID ties the begin call to the metrics tracked later.
    val requestId = UUID.randomUUID().toString()
    // Taken before queuing on the mutex, so the tracked duration includes any wait for other
    // requests.
    val checkAccessStartTime = Clock.now()

    beginPlayerAccessRequest(fromNotification, requestId)

    return playerAccessMutex.withLock {
        Log.d("nf_AccessServiceImpl", "RequestPlayerAccess: waiting for check access result")
        val timeToCheckAccessStartTime = Clock.now()

        // Wait for the next access state, giving up after the timeout
        val state = playerAccessStates()
            .filterIsInstance<PlayerAccessState>()
            .timeout(100000L.milliseconds)
            .catch {
                Log.d("nf_AccessServiceImpl", "Timeout reached on check access result")
            }
            .first()

        val timeToCheckAccess = Clock.now() - timeToCheckAccessStartTime
        Log.d(
            "nf_AccessServiceImpl",
            "RequestPlayerAccess: Done waiting for check access result [state: ${
                playerAccessStateFlow.value.status
            }] after $timeToCheckAccess ms "
        )

        // If awaitActivity yields null, intent handling is skipped but the UI is still shown.
        val currentActivity = activityTracker.awaitActivity()
        Log.i("nf_AccessServiceImpl", "requestPlayerAccess activity ${currentActivity?.componentName}")
        if (currentActivity != null) {
            IntentHandler.handle(currentActivity.intent)
        }

        showNetflixUi(state, fromNotification)

        trackMetrics(state, Clock.now() - checkAccessStartTime, requestId, fromNotification)

        // The returned result comes from playerAccessResult, not directly from the awaited state.
        val accessedInfoState = playerAccessResult()
        Log.d(
            "nf_AccessServiceImpl",
            "RequestPlayerAccess end with data: ${accessedInfoState.data}, error: ${accessedInfoState.error}"
        )
        accessedInfoState
    }
}
