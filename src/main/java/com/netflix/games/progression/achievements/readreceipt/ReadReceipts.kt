package com.netflix.games.progression.achievements.readreceipt

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementResultCode
import com.netflix.games.progression.achievements.Clock
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.logging.AchievementLogger
import java.time.Instant

/** What a read receipt came to, per achievement entry ([ReadReceiptRequest.sendMetrics]). */
object ReadReceipts {
    sealed class Outcome {
        abstract val entry: AchievementEntry

        /** The server took the receipt; [entry] is the entry as it now stands (UNLOCKED_NOTIFIED). */
        data class Success(override val entry: AchievementEntry, val response: String?) : Outcome()

        data class Failure(
            val code: AchievementResultCode,
            override val entry: AchievementEntry,
            val detail: String? = null,
            val response: String? = null,
        ) : Outcome()
    }
}

internal fun AchievementEntry.id(): String = name

internal fun AchievementLogger.log(
    code: AchievementResultCode,
    action: AchievementActionType,
    elapsedTime: Int,
    achievementId: String?,
    error: Throwable,
    tag: String?,
) = logError(code, action, elapsedTime, achievementId, error, tag)

/**
 * Milliseconds from the server's [timestamp] (ISO-8601 or epoch milliseconds) to now. A timestamp
 * that can not be read is logged as an internal error of [action] and gives null.
 */
internal fun Clock.elapsedMillis(
    timestamp: String,
    action: AchievementActionType,
    achievementId: String,
    logger: AchievementLogger,
): Long? =
    try {
        now() - (timestamp.toLongOrNull() ?: Instant.parse(timestamp).toEpochMilli())
    } catch (e: RuntimeException) {
        logger.log(AchievementResultCode.ERROR_INTERNAL, action, 0, achievementId, e, null)
        null
    }
