package com.netflix.games.progression.achievements.workflow

import com.netflix.games.metrics.MetricsHelper
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.AchievementsResult
import com.netflix.games.progression.achievements.cache.AchievementCache
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.readreceipt.ReadReceipts

/**
 * The achievements of [profileGuid]: unlocks still waiting for the server are sent first, and the read
 * receipts of those the player has been shown; then the
 * definitions are loaded from the server into the store, and the stored entries are returned
 * (the stored ones alone when the server does not answer).
 */
class GetAchievementsWorkflow(
    private val dao: AchievementDao,
    private val cache: AchievementCache,
    private val profileGuid: String?,
    private val metricsHelper: MetricsHelper,
) {
    suspend fun fetch(actionId: String): AchievementsResult {
        val profile = profileGuid ?: return AchievementsResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        dao.loadEntries(profile).forEach { pending ->
            if (cache.unlockAtServer(profile, pending.name).status == AchievementStatus.OK) {
                dao.replaceAchievements(profile, listOf(pending), AchievementState.UNLOCKED_NOTIFY_USER.value)
            }
        }
        // Then the achievements the player has been shown: the server takes their read receipts.
        dao.fetchEntries(profile).takeIf { it.isNotEmpty() }?.let { shown ->
            val read = cache.sendReadReceipts(profile, shown, actionId).filterIsInstance<ReadReceipts.Outcome.Success>()
            dao.replaceAchievements(profile, read.map { it.entry }, AchievementState.UNLOCKED_NOTIFIED.value)
        }
        val loaded = cache.loadAchievements(profile, actionId)
        if (loaded.entries() == null) return AchievementsResult.Failure(AchievementStatus.ERROR_NETWORK, loaded.traceId)
        val achievements = dao.getByProfile(profile).map {
            val state = if (AchievementState.isHiddenOrLocked(it.state)) Achievement.State.LOCKED else Achievement.State.UNLOCKED
            Achievement(it.name, state)
        }
        return AchievementsResult.Success(achievements, loaded.traceId)
    }
}
