package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory

/**
 * Used for filtering achievements from the repo when observing [AchievementsRepo.observeAchievements].
 */
data class AchievementFilter(val categories: List<AchievementCategory> = emptyList())
