package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer

import kotlinx.coroutines.flow.Flow

/**
 * Returns the [Flow] of the social player from [SocialDao.getSocialPlayerByHandleFlow]
 * for [playerId] and [otherPlayerId].
 */
fun SocialDao.socialPlayerByHandleFlow(
    playerId: String,
    otherPlayerId: String
): Flow<SocialPlayer?>  {
    // Forwards both IDs unchanged, so the DAO query decides which player matches.
    return getSocialPlayerByHandleFlow(playerId, otherPlayerId)
}
