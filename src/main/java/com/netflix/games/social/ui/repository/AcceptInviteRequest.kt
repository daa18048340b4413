package com.netflix.games.social.ui.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.AcceptPlayerInviteRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

/**
 * Sends the accept request for [playerId] through [client]
 */
internal suspend fun acceptInviteRequest(
    client: GraphQlClient,
    playerId: String
): NetflixResult<SocialOperationResult> = AcceptPlayerInviteRequest(client, playerId)
    .execute()
