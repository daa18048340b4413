package com.netflix.games.social.ui.repository

import com.netflix.mediaclient.service.user.UserAgent

/**
 * Rejects the invite of [playerId] on the network and in the social database
 */
internal suspend fun rejectInviteOperation(
    repository: SocialRepository,
    playerId: String,
    agent: UserAgent,
) = repository
    .performPlayerOperation(
        playerId,
        agent,
        ::rejectInviteRequest,
        ::rejectInvite
    )
