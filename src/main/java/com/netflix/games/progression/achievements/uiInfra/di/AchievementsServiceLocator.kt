package com.netflix.games.progression.achievements.uiInfra.di

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.data.AchievementsRepoFactory

/** Where the achievement popups find the achievements data. */
object AchievementsServiceLocator {
    fun achievementsRepo(): AchievementsRepo = AchievementsRepoFactory.create()
}
