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

    override suspend fun getIncomingInvites(playerId: String): NetflixResult<List<SocialPlayerServerEntry>> =
        IncomingInvitesRequest(client, playerId).execute()

    override suspend fun getPlayerByHandle(playerId: String, handle: String): NetflixResult<SocialPlayerServerEntry> =
        PlayerByHandleRequest(client, playerId, handle).execute()

    override suspend fun getSuggestedFriends(playerId: String): NetflixResult<List<SocialPlayerServerEntry>> =
        SocialPlayerFetcher(client, playerId).fetchPlayers()

    override suspend fun fetchFriend(playerId: String, targetPlayerId: String): NetflixResult<SocialPlayerServerEntry> =
        PlayerByIdRequest(client, playerId, targetPlayerId).execute()
}
