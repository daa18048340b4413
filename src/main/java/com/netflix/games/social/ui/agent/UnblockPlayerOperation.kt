package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.UnblockPlayerRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Models a single operation that unblocks the respective player through the network request
 * and [SocialDatabaseManager].
 */
internal class UnblockPlayerOperation (
    private val metrics: SocialUiAgentImpl,
    private val playerId: String) {

    /**
     * Runs the unblock network request together with [SocialDatabaseManager.unblockPlayer].
     *
     * @return a [NetflixResult].
     */
    suspend operator fun invoke(agent: UserAgent): NetflixResult<SocialOperationResult> =
        SocialUiAgentImpl.runPlayerOperation(
            metrics,
            playerId,
            agent,
            { client: GraphQLClient, id: String -> UnblockPlayerRequest(client, id).execute() },
            { manager: SocialDatabaseManager, entry: SocialPlayerEntry -> manager.unblockPlayer(entry) },
        )
}
