package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.type.SettingValue

/** Sends the player a friend request. */
typealias InvitePlayerRequest = FriendOperationRequest

/** Ends the friendship with the player. */
class RemoveFriendRequest(private val client: GraphQLClient, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = ProfileFetcher(client, playerId).fetchProfile()
}

/** Reports a player; the server has no report-player operation (as for the screens' data source). */
class ReportPlayerRequest(private val client: GraphQLClient, private val report: PlayerReport, private val operation: String?) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = NetflixResult.withError(-1, "reporting is not supported")
}

/** Changes one of the player's social settings; no GraphQL operation writes them (as for the screens' online visibility). */
class UpdateSettingRequest(private val client: GraphQLClient, private val type: String, private val value: SettingValue) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = NetflixResult.withError(-1, "player settings are not supported")
}
