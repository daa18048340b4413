package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.InvitePlayerRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Models a single operation that invites the respective player.
 */
internal class InvitePlayerOperation(
    private val metrics: SocialUiAgentImpl,
    private val playerId: String,
) {

    /**
     * Runs the invite network request together with [SocialDatabaseManager.invitePlayer].
     *
     * @return a [NetflixResult].
     */
    suspend operator fun invoke(agent: UserAgent): NetflixResult<SocialOperationResult> =
        SocialUiAgentImpl.runPlayerOperation(
            metrics,
            playerId,
            agent,
            { client: GraphQLClient, id: String -> InvitePlayerRequest(client, id).execute() },
            { manager: SocialDatabaseManager, entry: SocialPlayerEntry -> manager.invitePlayer(entry) },
        )
}
