package com.netflix.games.progression.achievements.uiInfra.notification

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.injection.AchievementsInjector

/** The achievements the in-game notifications announce: those unlocked and not yet shown. */
object AchievementNotificationEvents {
    fun getEvents(): AchievementsRepo = AchievementsInjector.getAchievementsRepo()
}
