package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.RejectInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.RejectInvitationInput

/**
 * Rejects the friend invitation [senderId] sent, with the codes of the accept request: an
 * invitation not found is the friendship-state error -6102, any other rejection failure -6104.
 */
class RejectPlayerInviteRequest(private val client: GraphQLClient, private val senderId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = try {
        val result = client.mutate(RejectInvitationMutation(RejectInvitationInput(senderId))).dataAssertNoErrors
            .ngpFriendship_rejectInvitation
        // Both error variants carry a description, so the type name tells them apart.
        when (result.__typename) {
            "NGPFriendship_RejectInvitationSuccess" -> SocialOperationResults.success(result.onSuccess?.senderId ?: senderId)
            "NGPFriendship_InvitationNotFoundError" -> SocialOperationResults.error(-6102, result.onNotFound?.description)
            else -> SocialOperationResults.error(-6104, result.onError?.description ?: "unknown error response from server")
        }
    } catch (e: ApolloException) {
        NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
    }
}

/** The accept-invitation request under the name the social repository uses. */
typealias AcceptPlayerInviteRequest = FriendRelationRequest
