package com.netflix.games.social.ui.repository

import com.netflix.mediaclient.service.user.UserAgent

/**
 * Runs the accept operation for [playerId] on the network and in the social database
 */
internal suspend fun acceptInviteOperation(
    repository: SocialRepository,
    playerId: String,
    agent: UserAgent,
) = repository
    .performPlayerOperation(
        playerId,
        agent,
        ::acceptInviteRequest,
        { socialDatabaseManager, socialPlayerEntry ->
            socialDatabaseManager.acceptPlayerInvite(socialPlayerEntry)
        }
    )
