package com.netflix.games.social.ui.repository

import com.netflix.games.social.usecase.GetPlayerUseCase
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Fetches the player with [playerId]
 */
internal suspend fun fetchPlayer(
    agent: UserAgent,
    repository: SocialRepository,
    playerId: String
) = GetPlayerUseCase(
    repository.socialApi,
    repository.userAgent,
    repository.socialService,
    repository.socialDatabaseManager
).execute(playerId)
