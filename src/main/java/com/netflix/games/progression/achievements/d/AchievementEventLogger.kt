/*
 * Maps achievement operations onto client-logging event objects and passes each one to a single
 * ClLogger held for the object's lifetime. Every method makes exactly one logEvent call, with no
 * buffering or filtering. Start and end methods for the same operation use the same
 * AchievementActionType. Each event also carries the game-play session id and SDK type, read from
 * the platform provider at the moment of the call. Result codes are sent by enum name, and error
 * events add the numeric value as well.
 */
package com.netflix.games.progression.achievements.d

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.AchievementDelayedDelivery
import com.netflix.cl.model.event.discrete.game.mobile.AchievementError
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventStart
import com.netflix.cl.model.event.discrete.game.mobile.AchievementReadReceipt
import com.netflix.cl.model.event.discrete.game.mobile.AchievementShowNotification
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementResultCode
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Logs achievement events to client logging through a [ClLogger].
 */
class AchievementEventLogger private constructor(private val logger: ClLogger) : AchievementLogger {
    /**
     * The primary constructor is private, so this is the only way to create an instance, and every
     * instance logs through a new DefaultClLogger.
     */
    constructor() : this(DefaultClLogger())

    /**
     * The id list is copied into an array when this is called, so later changes to the list do not
     * alter the event. An empty list sends an empty array.
     */
    override fun showNotification(
        action: String,
        source: NotificationSource,
        achievementIds: List<String>,
        metadata: AchievementMetadata?,
    ) {
        logger.logEvent(
            AchievementShowNotification(
                AchievementActionType.showAchievementNotification,
                action,
                achievementIds.toTypedArray(),
                metadata,
                source,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * The Int unlock timestamp is widened to Long. The single achievement id is wrapped in a
     * one-element array.
     */
    override fun logUnlockEnd(
        action: String,
        eventGuid: String?,
        resultCode: AchievementResultCode,
        achievementId: String,
        unlockTimestamp: Int,
        success: Boolean,
        metadata: AchievementMetadata?,
    ) {
        logger.logEvent(
            AchievementEventEnd(
                eventGuid,
                unlockTimestamp.toLong(),
                AchievementActionType.achievementUnlock,
                resultCode.name,
                action,
                success,
                arrayOf(achievementId),
                metadata,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * The stack trace comes from a new Exception that wraps error. Its message is error's message,
     * or the result code name when that message is null, so the trace starts here and shows error
     * as its cause. listOfNotNull turns a null achievementId into an empty array. The other
     * numeric fields are sent as 0.
     */
    override fun logError(
        resultCode: AchievementResultCode,
        type: AchievementActionType,
        elapsedTime: Int,
        achievementId: String?,
        error: Throwable,
        action: String?,
    ) {
        // ErrorDetails gets both the code's name and its intValue as a decimal string. For
        // example, a code whose intValue is 7 is sent with the name and "7".
        logger.logEvent(
            AchievementError(
                type,
                0L,
                resultCode.name,
                listOfNotNull(achievementId).toTypedArray(),
                0L,
                0L,
                null,
                ErrorType.achievementsApi,
                action,
                ErrorDetails(
                    resultCode.name,
                    resultCode.intValue().toString(),
                    null,
                    Log.getStackTraceString(Exception(error.message ?: resultCode.name, error)),
                    null,
                ),

                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * Sends an empty id array and no metadata under the listAchievements type.
     */
    override fun logListStart(action: String) {
        logger.logEvent(
            AchievementEventStart(
                action,
                emptyArray<String>(),
                AchievementActionType.listAchievements,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * Unlike the unlock and list end events, this one sends no event guid, ids or metadata, and
     * its timestamp is fixed at 0.
     */
    override fun logPanelEnd(action: String, resultCode: AchievementResultCode, success: Boolean) {
        logger.logEvent(
            AchievementEventEnd(
                null,
                0L,
                AchievementActionType.showAchievementsPanel,
                resultCode.name,
                action,
                success,
                emptyArray<String>(),
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * remoteUnlockTimestamp is widened to Long. A null eventGuid or sequenceIdentifier is passed
     * through unchanged.
     */
    override fun logReadReceipt(
        resultCode: AchievementResultCode,
        achievementId: String,
        remoteUnlockTimestamp: Int,
        metadata: AchievementMetadata?,
        sequenceIdentifier: String?,
        eventGuid: String?,
    ) {
        // Only the name of the result code is sent.
        logger.logEvent(
            AchievementReadReceipt(
                eventGuid,
                remoteUnlockTimestamp.toLong(),
                AchievementActionType.achievementReadReceipt,
                resultCode.name,
                sequenceIdentifier,
                arrayOf(achievementId),
                metadata,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * Uses the same showAchievementsPanel type as logPanelEnd and sends an empty id array.
     */
    override fun logPanelStart(action: String) {
        logger.logEvent(
            AchievementEventStart(
                action,
                emptyArray<String>(),
                AchievementActionType.showAchievementsPanel,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * Sends the id as a one-element array under achievementUnlock, the same type used by
     * logUnlockEnd and logDelayedDelivery.
     */
    override fun logUnlockStart(
        action: String,
        achievementId: String,
    ) {
        logger.logEvent(
            AchievementEventStart(
                action,
                arrayOf(achievementId),
                AchievementActionType.achievementUnlock,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * Logged under achievementUnlock, not a type of its own. sequenceIdentifier is non-null here,
     * though logReadReceipt accepts null.
     */
    override fun logDelayedDelivery(
        remoteUnlockTimestamp: Int,
        sequenceIdentifier: String,
        achievementIds: List<String>,
        metadata: AchievementMetadata?,
        eventGuid: String?,
    ) {
        logger.logEvent(
            AchievementDelayedDelivery(
                eventGuid,
                remoteUnlockTimestamp.toLong(),
                AchievementActionType.achievementUnlock,
                sequenceIdentifier,
                null,
                achievementIds.toTypedArray(),
                metadata,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * Only achievement names are sent, not whole objects. For example, achievements named a and b
     * become [a, b]. A null list sends a null array, while an empty list sends an empty array. The
     * timestamp is always 0.
     */
    override fun logListEnd(
        action: String,
        eventGuid: String?,
        resultCode: AchievementResultCode,
        achievements: List<Achievement>?,
        success: Boolean,
        metadata: AchievementMetadata?,
    ) {
        logger.logEvent(
            AchievementEventEnd(
                eventGuid,
                0L,
                AchievementActionType.listAchievements,
                resultCode.name,
                action,
                success,
                achievements?.map { it.name }?.toTypedArray(),
                metadata,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }
}
