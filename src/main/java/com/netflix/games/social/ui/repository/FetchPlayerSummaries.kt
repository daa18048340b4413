package com.netflix.games.social.ui.repository

import com.netflix.games.social.usecase.GetPlayerSummariesUseCase
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.store.CloudSaveManager

/**
 * Fetches the list of players together with the cloud save manager
 */
internal suspend fun fetchPlayerSummaries(
    repository: SocialRepository,
    agent: UserAgent
) = GetPlayerSummariesUseCase(
    repository.socialApi,
    repository.userAgent,
    repository.socialService,
    repository.socialDatabaseManager,
    CloudSaveManager.getInstance(),
    repository.playerCache
).execute()
