/*
 * Requests the current game through the agent's GraphQL repository, stores it on the agent and
 * returns it, or returns null if the request throws.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus
import com.netflix.nfgsdk.internal.request.CurrentGameRequest

/**
 * Fetches game information from the backend (GraphQL).
 */
internal class GameInfoFetcher(
    private val metrics: ConfigAgent,
) {
    suspend fun fetch(): CurrentPlatformGameQuery.Game? = runCatching {
        Log.d("nf_config_agent", "Fetching game info.")
        val response = CurrentGameRequest(metrics.graphQLRepository).execute()
        metrics.currentGame = response?.game

        // When no game came back and the release status is PRE_RELEASE or PRE_RELEASE_TESTING, a
        // stub game replaces null. Any other status, including a null response, leaves currentGame
        // null.
        if (metrics.currentGame == null &&
            response?.releaseStatus in setOf(
                GameReleaseStatus.PRE_RELEASE,
                GameReleaseStatus.PRE_RELEASE_TESTING,
            )
        ) {
            Log.d("nf_config_agent", "Prerelease game returned no game data, providing stub object")
            metrics.currentGame =
                CurrentPlatformGameQuery.Game(
                    0,
                    null,
                    null,
                    true,
                )
        }

        metrics.currentGame
    }.onFailure {
        // The failure is logged here and then turned into a null result by getOrNull.
        Log.e("nf_config_agent", "Failed to fetch game info.", it)
    }.getOrNull()
}
