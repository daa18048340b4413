/*
 * Defines the achievements data contract: a count stream, a one-shot list, live lists optionally
 * narrowed by an AchievementFilter, and updates by id. Several default members just forward, so
 * record and markAchievementsSeen both reach update, while the new-achievement calls yield empty
 * results unless overridden.
 */
package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

interface AchievementsRepo {
    fun observeAchievementCount(): Flow<AchievementCount>
    suspend fun achievements(): List<Achievement>
    fun observeAchievements(): Flow<List<Achievement>>
    fun observeAchievements(filter: AchievementFilter): Flow<List<Achievement>>
    suspend fun update(ids: List<String>)

    /* The same calls under the names the repository implementation gives them. */
    suspend fun record(ids: List<String>) = update(ids)

    suspend fun fetchAchievements(): List<Achievement> = achievements()

    fun observeCounts(): Flow<AchievementCount> = observeAchievementCount()

    /** Unlocked achievements not shown to the player yet. */
    suspend fun fetchNewAchievements(): List<Achievement> = emptyList()

    /**
     * By default this emits one empty list and then completes, so implementations must override it
     * to get a real stream.
     */
    fun observeNewAchievements(): Flow<List<Achievement>> = kotlinx.coroutines.flow.flowOf(emptyList())

    suspend fun markAchievementsSeen(ids: List<String>) = update(ids)
}
