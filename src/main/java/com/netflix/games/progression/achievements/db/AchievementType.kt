package com.netflix.games.progression.achievements.db

/**
 * How an achievement is earned: by a single event, or by reaching a goal (a stat threshold).
 * Stored as its ordinal (AchievementConverters), so entries keep this order.
 */
enum class AchievementType {
    BOOLEAN_BASED,
    GOAL_BASED,
}
