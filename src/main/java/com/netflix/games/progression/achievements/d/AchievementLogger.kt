package com.netflix.games.progression.achievements.d

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.CompositeMetrics

/** The achievement events sent to client logging (started/ended calls, errors, read receipts). */
interface AchievementLogger {
    fun showNotification(action: String, source: NotificationSource, achievementIds: List<String>, metadata: AchievementMetadata?)

    fun logUnlockEnd(
        action: String,
        eventGuid: String?,
        metrics: CompositeMetrics,
        achievementId: String,
        unlockTimestamp: Int,
        success: Boolean,
        metadata: AchievementMetadata?,
    )

    fun logError(
        metrics: CompositeMetrics,
        type: AchievementActionType,
        elapsedTime: Int,
        achievementId: String?,
        error: Throwable,
        action: String?,
    )

    fun logListStart(action: String)

    fun logPanelEnd(action: String, metrics: CompositeMetrics, success: Boolean)

    fun logReadReceipt(
        metricName: CompositeMetrics,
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

    fun logListEnd(
        action: String,
        eventGuid: String?,
        metrics: CompositeMetrics,
        achievements: List<Achievement>?,
        success: Boolean,
        metadata: AchievementMetadata?,
    )
}

/** Sends the event (the logger's logEvent, under the name the event logger calls). */
internal fun ClLogger.diff(event: DiscreteEvent) = logEvent(event)

/** The outcome's numeric code. */
internal fun CompositeMetrics.diff(): Int = intValue()

/** The achievement's name: its id. */
internal val Achievement.name: String get() = id
