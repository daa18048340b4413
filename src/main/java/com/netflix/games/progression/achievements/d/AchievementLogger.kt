/*
 * Declares the achievement events sent to client logging; no implementation of it appears here.
 * List, panel and unlock each have a start and an end method, and each end carries an
 * AchievementResultCode beside a separate success flag. Errors, read receipts, delayed deliveries
 * and notifications are single calls.
 */
package com.netflix.games.progression.achievements.d

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementResultCode

/** The achievement events sent to client logging (started/ended calls, errors, read receipts). */
interface AchievementLogger {
    fun showNotification(action: String, source: NotificationSource, achievementIds: List<String>, metadata: AchievementMetadata?)

    fun logUnlockEnd(
        action: String,
        eventGuid: String?,
        resultCode: AchievementResultCode,
        achievementId: String,
        unlockTimestamp: Int,
        success: Boolean,
        metadata: AchievementMetadata?,
    )

    /**
     * achievementId and action are nullable, so an error not tied to one achievement or action can
     * still be logged.
     */
    fun logError(
        resultCode: AchievementResultCode,
        type: AchievementActionType,
        elapsedTime: Int,
        achievementId: String?,
        error: Throwable,
        action: String?,
    )

    fun logListStart(action: String)

    fun logPanelEnd(action: String, resultCode: AchievementResultCode, success: Boolean)

    /**
     * A read receipt is about one achievement, while logDelayedDelivery below takes a list of ids
     * and requires a sequenceIdentifier.
     */
    fun logReadReceipt(
        resultCode: AchievementResultCode,
        achievementId: String,
        remoteUnlockTimestamp: Int,
        metadata: AchievementMetadata?,
        sequenceIdentifier: String?,
        eventGuid: String?,
    )

    fun logPanelStart(action: String)

    fun logUnlockStart(action: String, achievementId: String)

    fun logDelayedDelivery(
        remoteUnlockTimestamp: Int,
        sequenceIdentifier: String,
        achievementIds: List<String>,
        metadata: AchievementMetadata?,
        eventGuid: String?,
    )

    /**
     * achievements is nullable, so an end can be logged without any list.
     */
    fun logListEnd(
        action: String,
        eventGuid: String?,
        resultCode: AchievementResultCode,
        achievements: List<Achievement>?,
        success: Boolean,
        metadata: AchievementMetadata?,
    )
}

/** The achievement's name: its id. */
internal val Achievement.name: String get() = id
