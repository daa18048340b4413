package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.logging.AchievementLogger
import java.time.Instant

/** The times the achievement requests send and read. */
object AchievementTimestamps {
    /** The time of a request, sent as its idempotent key: epoch milliseconds as text. */
    fun currentTimestamp(): String = Clock.now().toString()

    /**
     * The server's [timestamp] (ISO-8601 or epoch milliseconds) in epoch seconds, as entries store
     * their unlock time. One that can not be read is logged as an internal error of [action] and gives null.
     */
    fun parseTimestamp(timestamp: String, action: AchievementActionType, achievementId: String, logger: AchievementLogger): Long? =
        try {
            (timestamp.toLongOrNull() ?: Instant.parse(timestamp).toEpochMilli()) / 1000
        } catch (e: RuntimeException) {
            logger.logError(AchievementResultCode.ERROR_INTERNAL, action, 0, achievementId, e, null)
            null
        }
}
