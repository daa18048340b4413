package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Blocks [playerId] for the current player through the block request (SocialOperationRequest): the
 * result holds the blocked player's id; blocking oneself gives -6202, a player already blocked
 * -6204, an unknown one -6205.
 */
class BlockPlayerRequest(private val client: GraphQLClient, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = SocialOperationRequest(client, playerId).sendMetric()
}
