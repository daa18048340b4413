/*
 * Adapts an optional AchievementsDataSource to the AchievementsRepo contract, turning each
 * AchievementEntry it returns into an Achievement through toAchievement. Each read, observe and
 * write call goes to the data source when one is present. When it is null, reads return empty
 * lists, flows emit one empty list or a zero count, and writes do nothing. Several members are
 * aliases that delegate to record, fetchAchievements or observeCounts.
 */
package com.netflix.games.progression.achievements.uiInfra.data

import com.netflix.games.progression.achievements.Progress
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementFlags
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.api.models.ModelMetrics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// Maps database achievement entries to the UI models.

class AchievementsRepoImpl(
    private val metrics: AchievementsDataSource?
) : AchievementsRepo {

    /**
     * Every Achievement field follows one flag check: when AchievementFlags.isNewFormat(flag) is
     * true, it uses newText, newFormatCount and Detailed status, and otherwise legacyText,
     * fallbackCount and Counted status. A null title or text becomes an empty string.
     */
    fun AchievementEntry.toAchievement(): Achievement {

        fun metricText(entry: AchievementEntry): String {
            val flag = entry.flag
            return if (AchievementFlags.isNewFormat(flag)) {
                entry.newText ?: ""
            } else {
                entry.legacyText ?: ""
            }
        }

        fun statusOf(entry: AchievementEntry): AchievementStatus {
            val flag = entry.flag
            return if (AchievementFlags.isNewFormat(flag)) {
                AchievementStatus.Detailed(ModelMetrics.Empty, AchievementFlags.asDetail(flag))
            } else {
                // A null progress stays null and is not passed to Progress.fromLong, while a
                // non-null progress is widened with toLong first.
                AchievementStatus.Counted(entry.progress?.let { Progress.fromLong(it.toLong()) }, AchievementFlags.asCount(flag))
            }
        }
        return Achievement(
            this.id,
            this.title ?: "",
            metricText(this),
            if (AchievementFlags.isNewFormat(this.flag)) this.newFormatCount else this.fallbackCount,
            statusOf(this)
        )
    }

    /**
     * The write aliases update and markAchievementsSeen both end here, so without a data source
     * their ids are dropped.
     */
    override suspend fun record(ids: List<String>) {
        metrics?.record(ids)
    }

    override suspend fun fetchAchievements(): List<Achievement> =
        metrics?.fetchEntries()?.map { it.toAchievement() } ?: emptyList()

    /**
     * Each emitted entry list is mapped to a new list of Achievements. Without a data source, the
     * flow emits one empty list and completes.
     */
    override fun observeAchievements(): Flow<List<Achievement>> =
        metrics?.observeEntries()
            ?.map { entries -> entries.map { it.toAchievement() } }
            ?: flowOf(emptyList())

    override fun observeAchievements(filter: AchievementFilter): Flow<List<Achievement>> =
        metrics?.observeEntries(filter)
            ?.map { entries -> entries.map { it.toAchievement() } }
            ?: flowOf(emptyList())

    /**
     * Without a data source, this emits a single AchievementCount(0, 0), and
     * observeAchievementCount returns this same flow.
     */
    override fun observeCounts(): Flow<AchievementCount> = metrics?.observeCounts() ?: flowOf(AchievementCount(0, 0))

    override fun observeAchievementCount(): Flow<AchievementCount> = observeCounts()

    override suspend fun achievements(): List<Achievement> = fetchAchievements()

    override suspend fun update(ids: List<String>) = record(ids)

    override suspend fun fetchNewAchievements(): List<Achievement> =
        metrics?.fetchNewEntries()?.map { it.toAchievement() } ?: emptyList()

    override fun observeNewAchievements(): Flow<List<Achievement>> =
        metrics?.observeNewEntries()?.map { entries -> entries.map { it.toAchievement() } } ?: flowOf(emptyList())

    override suspend fun markAchievementsSeen(ids: List<String>) = record(ids)
}
