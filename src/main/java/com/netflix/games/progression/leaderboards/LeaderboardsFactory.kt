package com.netflix.games.progression.leaderboards

import com.netflix.games.internal.leaderboards.GraphQLLeaderboardsBackend
import com.netflix.games.services.leaderboards.LeaderboardsClient
import com.netflix.games.services.leaderboards.LeaderboardsSource
import com.netflix.games.storage.LeaderboardsStore
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/**
 * Entry point that hides the client class behind the LeaderboardsApi interface.
 */
object LeaderboardsFactory {
    @JvmStatic
    fun create(source: LeaderboardsSource, store: LeaderboardsStore): LeaderboardsApi {
        return LeaderboardsClient(source, store)
    }

    /** The client over the GraphQL backend. */
    @JvmStatic
    fun create(client: GraphQLClient, store: LeaderboardsStore): LeaderboardsApi =
        create(GraphQLLeaderboardsBackend(client), store)
}
