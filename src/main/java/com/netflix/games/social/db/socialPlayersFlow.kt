package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer

import kotlinx.coroutines.flow.Flow

/**
 * Returns the [Flow] of social players from [SocialDao.getSocialPlayersFlow] for [playerId]
 * and [relationship].
 */
fun SocialDao.socialPlayersFlow(
    playerId: String,
    relationship: SocialRelationship
): Flow<List<SocialPlayer>> {
    // Passes both arguments unchanged, so the DAO query alone decides what the flow emits.
    return getSocialPlayersFlow(playerId, relationship)
}
