package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/** Sends the social repositories' calls to the server through the SDK's GraphQL client. */
class SocialNetworkServiceImpl(private val client: GraphQLClient) : SocialNetworkService {
    override suspend fun fetchFriends(
        profileUcid: String,
        playerId: String,
        requestFilter: String
    ): NetflixResult<List<SocialPlayerServerEntry>> =
        // The entries are keyed by the player id, the key the social store reads them back with.
        ConnectedPlayersQuery(client, profileUcid, playerId, requestFilter).fetchConnected()
}
