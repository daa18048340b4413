package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * The social requests the invite and notification operations send, through the SDK's GraphQL client;
 * also the repositories' calls (friends, invites, player lookups) as [SocialNetworkServiceImpl] sends them.
 */
class SocialApiClient(private val client: GraphQLClient) : SocialNetworkService by SocialNetworkServiceImpl(client) {
    /** Sends [playerId] a friend request from the current player. */
    suspend fun sendFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        FriendOperationRequest(client, playerId).execute()

    /** The invitations [playerId] has sent; the entries are keyed by [playerId]. */
    suspend fun fetchOutgoingInvites(playerId: String): NetflixResult<List<SocialPlayerServerEntry>> =
        OutgoingInvitesQuery(client, playerId).fetchOutgoing()

    /** The players [playerId] blocked; [endpoint] only names the request in logs. */
    suspend fun fetchBlockedPlayers(playerId: String, endpoint: String): NetflixResult<List<SocialPlayerServerEntry>> =
        BlockedPlayersRequest(client, playerId, endpoint).players()

    suspend fun acknowledgeIncomingInvites(entries: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> =
        AcknowledgeInvitations(client, entries).acknowledge()

    suspend fun acknowledgeAcceptedInvites(entries: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> =
        EntryAcknowledger(client, entries).acknowledge()
}
