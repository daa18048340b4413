package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

/** The achievements stored on the device for each profile. */
interface AchievementRepository {
    suspend fun getEntriesFor(profileGuid: String): List<AchievementEntry>

    /** Stores the profile's current entries and drops the stored ones no longer among them. */
    suspend fun syncEntries(entries: List<AchievementEntry>)

    suspend fun logProfile(profileGuid: String?)

    fun observeCount(profileGuid: String): Flow<Int>

    fun observeEntries(profileGuid: String, filter: AchievementFilter): Flow<List<AchievementEntry>>

    fun observeStatus(profileGuid: String): Flow<Int>
}
