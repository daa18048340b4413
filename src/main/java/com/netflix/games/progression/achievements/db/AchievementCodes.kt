package com.netflix.games.progression.achievements.db

internal class AchievementCodes {
    fun achievementTypeCode(value: AchievementType): Int {
        // The code follows declaration order, so reordering AchievementType entries changes it.
        return value.ordinal
    }

    fun stateCode(actual: AchievementState): Int {
        return actual.CompositeMetrics()
    }
}
