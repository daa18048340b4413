/*
 * Each AchievementReporter call is forwarded to exactly one AchievementLogger method, with
 * AchievementEventLogger as the default logger. Result calls derive a success flag from the
 * status, which is true only for AchievementStatus.OK. Failed calls pass false with a null traceId
 * and null metadata.
 */
package com.netflix.games.progression.achievements.reporting

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.ResultCode
import com.netflix.games.progression.achievements.d.AchievementEventLogger
import com.netflix.games.progression.achievements.d.AchievementLogger

/** Sends the achievement service's started/result events and errors to client logging. */
class AchievementReporterImpl(private val logger: AchievementLogger = AchievementEventLogger()) : AchievementReporter {
    /**
     * When error is null, an Exception whose message is resultCode's name is passed instead, so
     * the logger always receives a Throwable.
     */
    override fun reportError(
        resultCode: ResultCode,
        actionType: AchievementActionType,
        count: Int,
        achievementId: String,
        error: Throwable?,
        traceId: String?,
    ) = logger.logError(resultCode, actionType, count, achievementId, error ?: Exception(resultCode.name), traceId)

    override fun logUnlockStarted(actionId: String, achievementId: String) = logger.logUnlockStart(actionId, achievementId)

    /**
     * The unlock is ended as a failure with a null trace, a timestamp of 0, success false and no
     * metadata.
     */
    override fun logUnlockFailed(actionId: String, status: AchievementStatus, achievementId: String, isTestMode: Boolean) =
        logger.logUnlockEnd(actionId, null, status, achievementId, 0, false, null)

    /**
     * The success flag is true only when status is OK; for example, ERROR_NETWORK is logged with
     * success false even when a traceId and timestamp are present.
     */
    override fun logUnlockResult(
        actionId: String,
        traceId: String?,
        status: AchievementStatus,
        achievementId: String,
        unlockTimestamp: Int,
        isTestMode: Boolean,
        metadata: AchievementMetadata?,
    ) = logger.logUnlockEnd(actionId, traceId, status, achievementId, unlockTimestamp, status == AchievementStatus.OK, metadata)

    override fun logShowPanelStarted(actionId: String) = logger.logPanelStart(actionId)

    /**
     * The panel end uses the same rule, so success is true only for OK.
     */
    override fun logShowPanelResult(actionId: String, status: AchievementStatus, isTestMode: Boolean) =
        logger.logPanelEnd(actionId, status, status == AchievementStatus.OK)

    override fun logGetAchievementsStarted(actionId: String) = logger.logListStart(actionId)

    /**
     * The list is ended as a failure with a null trace, success false and no metadata; the
     * achievements given are still passed on.
     */
    override fun logGetAchievementsFailed(actionId: String, status: AchievementStatus, achievements: List<Achievement>, isTestMode: Boolean) =
        logger.logListEnd(actionId, null, status, achievements, false, null)

    /**
     * The success flag is status == OK, and a null achievements list is passed to logListEnd as it
     * is.
     */
    override fun logGetAchievementsResult(
        actionId: String,
        traceId: String?,
        status: AchievementStatus,
        achievements: List<Achievement>?,
        isTestMode: Boolean,
        metadata: AchievementMetadata?,
    ) = logger.logListEnd(actionId, traceId, status, achievements, status == AchievementStatus.OK, metadata)

    /**
     * The notification is passed straight to showNotification with its source and ids.
     */
    override fun logAchievementNotification(actionId: String, source: NotificationSource, achievementIds: List<String>, metadata: AchievementMetadata?) =
        logger.showNotification(actionId, source, achievementIds, metadata)
}
