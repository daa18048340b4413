/*
 * Only reportError must be implemented; every other method has an empty default body, so an
 * implementation overrides just the events it records. The events come in started, failed and
 * result calls for unlocking, showing the panel and listing achievements, plus one for
 * notifications, and all of these take an actionId.
 */
package com.netflix.games.progression.achievements.reporting

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.ResultCode

/** Where achievement actions report their start, their result and their failures. */
interface AchievementReporter {
    /** Reports that [actionType] for [achievementId] failed with [resultCode]. */
    fun reportError(
        resultCode: ResultCode,
        actionType: AchievementActionType,
        count: Int,
        achievementId: String,
        error: Throwable?,
        traceId: String?,
    )

    fun logUnlockStarted(actionId: String, achievementId: String) {}

    /**
     * The failed call carries no traceId, timestamp or metadata, unlike logUnlockResult.
     */
    fun logUnlockFailed(actionId: String, status: AchievementStatus, achievementId: String, isTestMode: Boolean) {}

    /**
     * unlockTimestamp is an Int here.
     */
    fun logUnlockResult(
        actionId: String,
        traceId: String?,
        status: AchievementStatus,
        achievementId: String,
        unlockTimestamp: Int,
        isTestMode: Boolean,
        metadata: AchievementMetadata?,
    ) {}

    fun logShowPanelStarted(actionId: String) {}

    fun logShowPanelResult(actionId: String, status: AchievementStatus, isTestMode: Boolean) {}

    fun logGetAchievementsStarted(actionId: String) {}

    /**
     * The failed call takes a non-null list, while logGetAchievementsResult accepts null
     * achievements.
     */
    fun logGetAchievementsFailed(actionId: String, status: AchievementStatus, achievements: List<Achievement>, isTestMode: Boolean) {}

    fun logGetAchievementsResult(
        actionId: String,
        traceId: String?,
        status: AchievementStatus,
        achievements: List<Achievement>?,
        isTestMode: Boolean,
        metadata: AchievementMetadata?,
    ) {}

    fun logAchievementNotification(actionId: String, source: NotificationSource, achievementIds: List<String>, metadata: AchievementMetadata?) {}
}
