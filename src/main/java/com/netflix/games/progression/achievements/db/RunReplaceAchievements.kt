/*
 * Suspends while the DAO's replaceAchievements runs with key, entries and count passed unchanged.
 */
package com.netflix.games.progression.achievements.db

internal suspend fun runReplaceAchievements(
    dao: AchievementDaoImpl,
    key: String,
    entries: List<AchievementEntry>,
    count: Int,
) {
    dao.replaceAchievements(key, entries, count)
}
