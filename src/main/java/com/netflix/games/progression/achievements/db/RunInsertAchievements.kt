/*
 * Inserts all given entries in one call by spreading the array into the DAO's vararg
 * insertAchievements.
 */
package com.netflix.games.progression.achievements.db

internal suspend fun runInsertAchievements(
    dao: AchievementDaoImpl,
    entries: Array<AchievementEntry>,
) {
    dao.insertAchievements(*entries)
}
