package com.netflix.games.social.fetchers

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.events.EventReporter
import com.netflix.games.features.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.operation.OperationBlockedPlayers
import com.netflix.games.social.repository.SocialFriendsRepository
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent

/**
 * One fetch of a list of players from the server into the social store, through the store-backed
 * operation [players] runs. The service has already checked that the feature is on, so the
 * operations get an open gate.
 */
class PlayersFetcher(private val players: suspend (FeatureGate) -> NetflixResult<List<SocialPlayer>>) {
    suspend fun fetch(): NetflixResult<List<SocialPlayer>> = players(FeatureGate { true })
}

/**
 * The fetcher factory callers call by name: a [PlayersFetcher] of the store-backed [operation] made over
 * the given store, client and correlation id, running [players] (the event reporter is not used).
 */
private fun <O> fetcherOf(
    operation: (Context, UserAgent, SocialDatabaseManager, SocialApiClient, String, FeatureGate) -> O,
    players: suspend O.() -> NetflixResult<List<SocialPlayer>>,
) = { context: Context, userAgent: UserAgent, database: SocialDatabaseManager, apiClient: SocialApiClient,
      correlationId: String, _: EventReporter ->
    PlayersFetcher { gate -> operation(context, userAgent, database, apiClient, correlationId, gate).players() }
}

/**
 * The current player's friends, through [SocialFriendsRepository] (which tells the handlers who is
 * new). The correlation id names the request.
 */
val FriendsFetcher = fetcherOf(::SocialFriendsRepository, SocialFriendsRepository::getFriends)

/** The players the current player blocked, through [OperationBlockedPlayers]. */
val BlockedPlayersFetcher = fetcherOf(::OperationBlockedPlayers, OperationBlockedPlayers::getBlockedPlayers)
