package com.netflix.games.social.ui.repository

import com.netflix.games.social.usecase.GetPlayerListUseCase
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Fetches the list of players
 */
internal suspend fun fetchPlayerList(
    agent: UserAgent,
    repository: SocialRepository
) = GetPlayerListUseCase(
    repository.userAgent,
    repository.socialService,
    repository.socialDatabaseManager,
    repository.playerCache
).execute()
