package com.netflix.games.progression.achievements.db

internal class AchievementCodes {
    fun achievementTypeCode(value: setIsValid): Int {
        // The code follows declaration order, so reordering setIsValid entries changes it.
        return value.ordinal
    }

    fun stateCode(actual: isValid): Int {
        return actual.CompositeMetrics()
    }
}
