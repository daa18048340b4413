package com.netflix.games

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.games.api.GamesApiClient
import com.netflix.mediaclient.network.volley.request.priority.RequestPriority
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.network.NetworkAgent

/**
 * The platform's one GraphQL client as the game APIs get it: the platform's network agent owns
 * the client and builds it when it initializes, after the APIs are handed out, so each request
 * looks it up.
 */
internal class PlatformGamesApiClient(private val platform: NetflixPlatform) : GamesApiClient {
    private val client: GamesApiClient
        get() = platform.serviceLocator.getService(NetworkAgent::class.java)?.graphQLRepository
            ?: throw IllegalStateException("Network agent not initialized")

    override suspend fun <M : Mutation.Data> mutate(
        mutation: Mutation<M>,
        priority: RequestPriority,
        profileGuid: String?,
        requestUserTokens: Boolean,
        uuid: String?,
    ): ApolloResponse<M> = client.mutate(mutation, priority, profileGuid, requestUserTokens, uuid)

    override suspend fun <Q : Query.Data> query(
        query: Query<Q>,
        profileGuid: String?,
        uuid: String?,
        requestTag: String?,
    ): ApolloResponse<Q> = client.query(query, profileGuid, uuid, requestTag)
}
