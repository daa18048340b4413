/*
 * Runs the current-game request against the agent's GraphQL repository and copies the trial
 * status, release status and game onto the agent. Any exception is logged and captured in the
 * returned Result.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.request.CurrentGameRequest

internal class GameAvailabilityFetcher(
    private val metrics: ConfigAgent,
) {
    suspend fun fetch() =
        runCatching {
            Log.d("nf_config_agent", "Fetching game availability info.")
            val repository = metrics.graphQLRepository
            val response = CurrentGameRequest(repository).execute()

            // A null status leaves the agent's previous value in place, unlike currentGame below,
            // which is overwritten even with null.
            response?.gameTrial?.status?.let { metrics.gameTrialStatus = it }
            response?.releaseStatus?.let { metrics.releaseStatus = it }

            metrics.currentGame = response?.game
        }.onFailure { Log.e("nf_config_agent", "Failed to fetch game availability info.", it) }
}
