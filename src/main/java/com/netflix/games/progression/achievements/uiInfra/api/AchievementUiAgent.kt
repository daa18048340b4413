package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

/** Which achievements the UI asks for: [AchievementFilter]'s categories. */
typealias AchievementQuery = AchievementFilter

/** The current profile's achievements as the achievements UI reads them ([com.netflix.games.progression.achievements.AchievementUiAgentImpl]). */
interface AchievementUiAgent {
    suspend fun fetchAchievements(): List<AchievementEntry>

    fun observeAchievements(): Flow<List<AchievementEntry>>

    fun observeAchievements(achievementQuery: AchievementQuery): Flow<List<AchievementEntry>>

    fun observeAchievementCount(): Flow<AchievementCount>

    suspend fun removeAchievements(profileIds: List<String>)
}
