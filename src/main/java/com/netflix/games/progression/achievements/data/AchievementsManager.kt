/*
 * Serves one profile's achievements by combining a local repository with a remote client.
 * refreshFromServer fetches from the client and stores the list only when the response status is
 * OK. refreshAchievements runs that refresh, then reads, converts and syncs the stored entries.
 * The two flow methods start a refresh in the background and return repository flows without
 * waiting for it. A null profileId yields errors, zero counts or empty lists.
 */
package com.netflix.games.progression.achievements.data

import com.netflix.games.network.NetworkStatus
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsResult
import com.netflix.games.progression.achievements.Status
import com.netflix.games.progression.achievements.client.AchievementsClient
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementStateMapper
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementRepository
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class AchievementsManager(
    private val repository: AchievementRepository,
    private val client: AchievementsClient,
    private val profileId: String?,
    private val network: NetworkStatus
) {
    /**
     * Suspends until the repository's count flow first emits, then compares that single value with
     * zero.
     */
    private suspend fun hasAchievements(id: String?): Boolean {
        return repository.achievementCount(id).first() > 0
    }

    suspend fun refreshAchievements(traceId: String?): AchievementsResult {
        val list = mutableListOf<Achievement>()
        // A null profile fails here, before any network or repository call.
        val requestProfileId = profileId ?: return AchievementsResult.Error(Status.ERROR_USER_PROFILE_NOT_SELECTED)
        // While offline, continue only when achievements are already stored locally.
        if (!network.isOnline()) {
            if (!hasAchievements(requestProfileId)) {
                return AchievementsResult.Error(Status.ERROR_NETWORK)
            }
        }
        // Offline with local data, this returns ERROR_NETWORK without calling the client, and the
        // list below comes only from stored entries.
        val result = refreshFromServer(traceId)
        repository.fetchAchievements(requestProfileId).forEach { entry ->
            list.add(Achievement(entry.id, AchievementStateMapper.toState(entry.state)))
        }
        repository.syncAchievements(requestProfileId)
        // A failed refresh still counts as success while local achievements exist. For example,
        // ERROR_NETWORK with a stored count of 3 returns Success with the stored list and a null
        // traceId.
        if (result.status != Status.OK && !hasAchievements(requestProfileId)) {
            return AchievementsResult.Error(result.status, result.traceId)
        }
        return AchievementsResult.Success(list, result.traceId)
    }

    fun achievementCounts(): Flow<AchievementCount> {
        return if (profileId != null) {
            // The refresh result is discarded, so callers of this flow never see its status.
            CoroutineScope(Dispatchers.IO).launch {
                refreshFromServer()
            }
            // zip pairs the two flows' emissions in order and completes when either flow
            // completes.
            repository.totalCount(profileId).zip(repository.achievementCount(profileId)) { total, unlocked ->
                AchievementCount(total, unlocked)
            }
        } else {
            flowOf(
                AchievementCount(
                    0,
                    0,
                )
            )
        }
    }

    fun achievements(filter: AchievementFilter): Flow<List<AchievementEntry>> {
        return if (profileId != null) {
            CoroutineScope(Dispatchers.IO).launch {
                refreshFromServer()
            }
            repository.achievements(profileId, filter)
        } else {
            flowOf(emptyList())
        }
    }

    /**
     * traceId stays null for failures detected locally.
     */
    data class RefreshAchievementsResult(val status: Status, val traceId: String? = null)

    suspend fun refreshFromServer(traceId: String? = null): RefreshAchievementsResult {
        if (!network.isOnline()) {
            return RefreshAchievementsResult(Status.ERROR_NETWORK)
        }

        Log.d("nf_achievements_operationGet", "refreshAchievements")

        /**
         * The network check comes first, so an offline call with a null profile reports
         * ERROR_NETWORK.
         */
        val profile = profileId ?: return RefreshAchievementsResult(Status.ERROR_USER_PROFILE_NOT_SELECTED, null)
        val achievementsResponse = client.refresh(profile, traceId)

        /**
         * A non-OK status or null list leaves the repository unchanged, but its status and traceId
         * are still returned.
         */
        if (achievementsResponse.status == Status.OK) {
            val achievements = achievementsResponse.achievements
            if (achievements != null) {
                repository.saveAchievements(achievements)
            }
        }
        return RefreshAchievementsResult(achievementsResponse.status, achievementsResponse.traceId)
    }
}
