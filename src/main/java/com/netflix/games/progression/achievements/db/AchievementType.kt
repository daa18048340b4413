package com.netflix.games.progression.achievements.db

/**
 * How an achievement is earned: by a single event, or by reaching a goal (a stat threshold).
 * Stored as its ordinal (AchievementConverters), so entries keep this order.
 */
enum class AchievementType {
    BOOLEAN_BASED,
    GOAL_BASED,
}

/** The achievement type under the names the entry and the fetcher give it. */
typealias setIsValid = AchievementType
typealias ValidityType = AchievementType

/** The stored state of an entry under the name the entry gives it. */
typealias isValid = AchievementState
