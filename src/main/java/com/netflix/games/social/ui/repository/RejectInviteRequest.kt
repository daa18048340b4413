package com.netflix.games.social.ui.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.RejectPlayerInviteRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

/**
 * Sends the reject request for [playerId] through [client]
 */
internal suspend fun rejectInviteRequest(
    client: GraphQlClient,
    playerId: String
): NetflixResult<SocialOperationResult> = RejectPlayerInviteRequest(client, playerId)
    .execute()
