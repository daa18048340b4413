package com.netflix.games.social.fetchers

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.events.EventReporter
import com.netflix.games.features.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.operation.OperationBlockedPlayers
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent

/**
 * One fetch of the players the current player blocked, from the server into the social store,
 * through [OperationBlockedPlayers]. The correlation id names the request; the service has
 * already checked that blocking is on.
 */
class BlockedPlayersFetcher(
    private val context: Context,
    private val userAgent: UserAgent,
    private val database: SocialDatabaseManager,
    private val apiClient: SocialApiClient,
    private val correlationId: String,
    @Suppress("unused") private val eventReporter: EventReporter,
) {
    suspend fun fetch(): NetflixResult<List<SocialPlayer>> =
        OperationBlockedPlayers(context, userAgent, database, apiClient, correlationId, FeatureGate { true }).getBlockedPlayers()
}
