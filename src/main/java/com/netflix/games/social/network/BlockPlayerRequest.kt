package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AddPlayerBlockInput

/**
 * Blocks [playerId] for the current player: the result holds the blocked player's id. A player
 * already blocked gives SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED, an unknown one
 * SOCIAL_INTERNAL_PLAYER_NOT_FOUND, blocking oneself -1.
 */
class BlockPlayerRequest(private val client: GraphQLClient, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = try {
        val result = client.mutate(NgpPlayerPrivacyAddBlockMutation(AddPlayerBlockInput(playerId))).dataAssertNoErrors
            .ngpPlayerPrivacy_addPlayerBlock
        // Every error variant carries a description, so the type name tells them apart.
        when (result.typename) {
            "NGPPlayerPrivacy_AddPlayerBlockSuccess" -> SocialOperationResults.success(result.onAddPlayerBlockSuccess?.blockedId ?: playerId)
            "NGPPlayerPrivacy_DuplicatePlayerBlockError" ->
                SocialOperationResults.error(StatusCode.SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED.value, result.onDuplicatePlayerBlockError?.description)
            "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError" ->
                SocialOperationResults.error(StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value, result.onPlayerToBeBlockedNotFoundError?.description)
            else -> SocialOperationResults.error(-1, result.onSelfPlayerBlockError?.description ?: "unknown error response from server")
        }
    } catch (e: ApolloException) {
        NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
    }
}
