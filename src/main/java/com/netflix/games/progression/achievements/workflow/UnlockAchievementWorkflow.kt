package com.netflix.games.progression.achievements.workflow

import com.netflix.games.metrics.MetricsHelper
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.UnlockAchievementResult
import com.netflix.games.progression.achievements.asUnlockResult
import com.netflix.games.progression.achievements.cache.AchievementCache
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState

/**
 * Unlocks an achievement of [profileGuid]: the stored entry is unlocked here first
 * (UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK), then at the server; once the server has it, the entry waits
 * to be shown to the user (UNLOCKED_NOTIFY_USER). Without an answer from the server the local
 * unlock stands and is sent again with the next fetch; a refusal puts the entry back.
 */
class UnlockAchievementWorkflow(
    private val profileGuid: String?,
    private val dao: AchievementDao,
    private val cache: AchievementCache,
    private val metricsHelper: MetricsHelper,
) {
    suspend fun unlock(achievementId: String, actionId: String): UnlockAchievementResult {
        val profile = profileGuid
            ?: return UnlockAchievementResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED, placeholderFor(achievementId))
        // An achievement not stored yet is looked up at the server once before the unlock.
        val entry = stored(profile, achievementId)
            ?: stored(profile, achievementId, reload = actionId)
        if (entry != null && !AchievementState.isHiddenOrLocked(entry.state)) {
            return UnlockAchievementResult.Success(Achievement(achievementId, Achievement.State.UNLOCKED), null)
        }
        entry?.let {
            dao.insertAchievements(
                it.copy(state = AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK, unlockTimestamp = System.currentTimeMillis() / 1000),
            )
        }
        val result = cache.unlockAtServer(profile, achievementId)
        return when {
            result.status == AchievementStatus.OK -> {
                entry?.let { dao.replaceAchievements(profile, listOf(it), AchievementState.UNLOCKED_NOTIFY_USER.value) }
                result.asUnlockResult()
            }
            result.status == AchievementStatus.ERROR_NETWORK && entry != null ->
                UnlockAchievementResult.Success(Achievement(achievementId, Achievement.State.UNLOCKED), result.traceId)
            else -> {
                entry?.let { dao.replaceAchievements(profile, listOf(it), it.state.value) }
                result.asUnlockResult()
            }
        }
    }

    private suspend fun stored(profile: String, achievementId: String, reload: String? = null): AchievementEntry? {
        if (reload != null) cache.loadAchievements(profile, reload)
        return dao.getByKeys(profile, listOf(achievementId)).firstOrNull()
    }

    companion object {
        /** The achievement as a failed unlock leaves it. */
        fun placeholderFor(achievementId: String): Achievement = Achievement(achievementId, Achievement.State.LOCKED)
    }
}
