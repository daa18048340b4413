package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Unblocks [playerId] through the unblock request (FriendsIdFetcher): the result holds the
 * unblocked player's id; a player not blocked gives -6205.
 */
class UnblockPlayerRequest(private val client: GraphQLClient, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = FriendsIdFetcher(client, playerId).fetch()
}
