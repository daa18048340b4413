package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

/** The stored achievements of the current profile, as the achievements screens and popups read them. */
interface AchievementsDataSource {
    /** Marks the achievements [ids] as seen by the player. */
    suspend fun record(ids: List<String>)

    suspend fun fetchEntries(): List<AchievementEntry>

    fun observeEntries(): Flow<List<AchievementEntry>>

    fun observeEntries(filter: AchievementFilter): Flow<List<AchievementEntry>>

    fun observeCounts(): Flow<AchievementCount>

    /** Unlocked entries the player has not been shown yet. */
    suspend fun fetchNewEntries(): List<AchievementEntry>

    fun observeNewEntries(): Flow<List<AchievementEntry>>
}
