package com.netflix.games.progression.achievements.data

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.remote.AchievementsApi
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/*
 * The stored achievements ([AchievementRepository]) and the server ([AchievementsApi]) under the names the data manager calls.
 */

internal val AchievementEntry.id: String get() = name

/** How many achievements are stored for the profile (none without one). */
internal fun AchievementRepository.achievementCount(profileGuid: String?): Flow<Int> =
    profileGuid?.let { observeCount(it) } ?: flowOf(0)

/** How many of the profile's stored achievements are unlocked. */
internal fun AchievementRepository.totalCount(profileGuid: String): Flow<Int> = observeStatus(profileGuid)

internal suspend fun AchievementRepository.fetchAchievements(profileGuid: String): List<AchievementEntry> = getEntriesFor(profileGuid)

internal suspend fun AchievementRepository.syncAchievements(profileGuid: String) = logProfile(profileGuid)

internal fun AchievementRepository.achievements(profileGuid: String, filter: AchievementFilter): Flow<List<AchievementEntry>> =
    observeEntries(profileGuid, filter)

internal suspend fun AchievementRepository.saveAchievements(entries: List<AchievementEntry>) = syncEntries(entries)

/** The profile's achievements from the server; [traceId] names the request. */
internal suspend fun AchievementsApi.refresh(profileGuid: String, traceId: String?): AchievementsApi.AchievementsResult =
    fetchAchievements(profileGuid, traceId ?: "")
