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

/** Reports a player from the game [operation] names, through the report-player mutation (ReportPlayerMutation). */
class ReportPlayerRequest(private val client: GraphQLClient, private val report: PlayerReport, private val operation: String?) {
    suspend fun execute(): NetflixResult<SocialOperationResult> =
        ReportPlayerMutation(client, report, operation).reportPlayer()
}

/** Changes one of the player's privacy settings ([type]) to the scope [value], through the settings update (SystemMetrics). */
class UpdateSettingRequest(private val client: GraphQLClient, private val type: String, private val value: SettingValue) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = SystemMetrics(client, type, value).setMetricId()
}
