/*
 * Sends the block-player request for one player ID through the given GraphQL repository and
 * returns its result.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.BlockPlayerRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Its parameters match the network step of performPlayerOperation, so blockPlayerForAgent passes
 * it by reference.
 */
internal suspend fun requestBlockPlayer(
    repository: GraphQLRepository,
    playerId: String
): NetflixResult<SocialOperationResult> =
    BlockPlayerRequest(repository, playerId).execute()
