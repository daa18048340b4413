package com.netflix.games.progression.achievements

/**
 * What [AchievementsClientImpl] runs the game's calls on: suspend calls that answer with a status
 * and the achievements.
 */
internal interface Api {
    suspend fun fetchAchievements(): AchievementsResult

    suspend fun unlock(id: String): AchievementResult

    suspend fun showTray()
}
