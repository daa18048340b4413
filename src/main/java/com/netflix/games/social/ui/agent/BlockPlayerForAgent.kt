/*
 * Blocks a player by giving performPlayerOperation a network step, requestBlockPlayer, and a local
 * database step, blockPlayerEntry, for that player ID.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * How and in what order the two steps run is decided by performPlayerOperation.
 */
internal suspend fun SocialUiAgentImpl.blockPlayerForAgent(
    playerId: String,
    userAgent: UserAgent
): NetflixResult<SocialOperationResult> =
    performPlayerOperation(
        playerId,
        userAgent,
        ::requestBlockPlayer,
        SocialDatabaseManager::blockPlayerEntry
    )
