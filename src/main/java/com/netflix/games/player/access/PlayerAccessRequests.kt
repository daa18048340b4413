package com.netflix.games.player.access

import android.app.Activity
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/*
 * What [requestPlayerAccess] reads besides the service's own steps.
 */

/** The service's access results once a check has stored one (the starting NOT_READY is skipped). */
internal fun AccessServiceImpl.playerAccessStates(): Flow<PlayerAccessState> =
    playerAccessStateFlow.filter { it.state != AccessState.NOT_READY }

/** The platform's tracker of the game's resumed activity; null before the platform is created. */
internal val AccessServiceImpl.activityTracker: ActivityTracker?
    get() = NetflixPlatformProvider.netflixPlatformProperty?.getServiceRegistry()?.getActivityTracker()

private const val ACTIVITY_WAIT_MS = 5_000L

/** The resumed activity, waiting up to five seconds for one to resume; null when none does (or no tracker). */
internal suspend fun ActivityTracker?.awaitActivity(): Activity? {
    val tracker = this ?: return null
    tracker.getActivity()?.let { return it }
    return withTimeoutOrNull(ACTIVITY_WAIT_MS) {
        suspendCancellableCoroutine { continuation ->
            val listener = ActivityTracker.ActivityListener { continuation.resume(it) }
            tracker.addActivityListener(listener)
            continuation.invokeOnCancellation { tracker.removeActivityListener(listener) }
        }
    }
}
