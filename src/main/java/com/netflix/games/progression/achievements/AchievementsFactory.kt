/*
 * Builds the public achievements API by wrapping the platform's achievement service in ServiceApi
 * and passing it, with the logger, to AchievementsClientImpl.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.api.GamesApiClient
import com.netflix.games.logging.Logger
import com.netflix.mediaclient.service.NetflixPlatform

object AchievementsFactory {
    @JvmStatic
    fun create(
        platform: NetflixPlatform,
        api: GamesApiClient,
        log: Logger
    ): AchievementsApi {
        // The client keeps its default coroutine context, so its requests run on Dispatchers.IO.
        return AchievementsClientImpl(
            api = ServiceApi(achievementService(platform, log)),
            log = log
        )
    }
}
