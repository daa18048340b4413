/*
 * Passes the key, achievement list and updates count unchanged to the DAO's updateAchievements,
 * suspending until it returns.
 */
package com.netflix.games.progression.achievements.db

internal suspend fun runUpdateAchievements(
    dao: AchievementDaoImpl,
    key: String,
    achievements: List<AchievementEntry>,
    updates: Int,
) {
    dao.updateAchievements(key, achievements, updates)
}
