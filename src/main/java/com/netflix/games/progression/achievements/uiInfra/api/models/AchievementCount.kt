package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * Represents the achievement metrics needed for UI.
 *
 * @param unlocked number of unlocked/awarded achievements.
 * @param total number of total achievements for a category or the game.
 */
data class AchievementCount(
    val unlocked: Int,
    val total: Int,
)
