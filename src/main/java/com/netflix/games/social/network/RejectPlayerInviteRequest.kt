package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Rejects the friend invitation [senderId] sent, through the reject request (SocialOperationRunner):
 * an invitation not found gives -6101, any other rejection failure -6107.
 */
class RejectPlayerInviteRequest(private val client: GraphQLClient, private val senderId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = SocialOperationRunner(client, senderId).execute()
}

/** The accept-invitation request under the name the social repository uses. */
typealias AcceptPlayerInviteRequest = FriendRelationRequest
