/*
 * Defines a closed set of singleton categories that an AchievementFilter carries to narrow
 * observed achievements.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

sealed interface AchievementCategory {
    data object Default : AchievementCategory
    data object All : AchievementCategory
    data object Locked : AchievementCategory
    data object Unlocked : AchievementCategory
}
