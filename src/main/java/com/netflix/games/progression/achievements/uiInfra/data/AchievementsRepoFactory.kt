package com.netflix.games.progression.achievements.uiInfra.data

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

object AchievementsRepoFactory {

    /** Builds a repository backed by the game features agent's data source, or by none if it is unavailable. */
    fun create(): AchievementsRepo {
        val platform = NetflixPlatformProvider.netflixPlatformProperty

        // A missing platform or agent, or an agent of another type, gives null instead of
        // throwing.
        val metricAgent = platform
            ?.agents
            ?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent

        val composite: AchievementsDataSource? = metricAgent?.achievementsDataSource()

        // A null source yields a repository returning empty data.
        return AchievementsRepoImpl(composite)
    }
}
