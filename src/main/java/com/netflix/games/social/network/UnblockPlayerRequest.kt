package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.RemovePlayerBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.type.RemovePlayerBlockInput

/** Unblocks [playerId]: the result holds the unblocked player's id; a player not blocked gives SOCIAL_INTERNAL_PLAYER_NOT_FOUND. */
class UnblockPlayerRequest(private val client: GraphQLClient, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = try {
        val result = client.mutate(RemovePlayerBlockMutation(RemovePlayerBlockInput(playerId))).dataAssertNoErrors
            .ngpPlayerPrivacy_removePlayerBlock
        when {
            result.onSuccess != null -> SocialOperationResults.success(result.onSuccess.unblockedId ?: playerId)
            else -> SocialOperationResults.error(
                StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value,
                result.onNotFoundError?.description ?: "unknown error response from server"
            )
        }
    } catch (e: ApolloException) {
        NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
    }
}
