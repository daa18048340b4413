package com.netflix.games.social

import java.time.Instant
import java.time.OffsetDateTime

/** Server times (RFC 3339, e.g. "2023-01-01T00:00:00.000Z") as epoch milliseconds. */
object TimestampParser {
    /** Null for a missing time (also its text form "null") or one that does not parse. */
    fun parse(rfc3339: String?): Long? {
        if (rfc3339 == null || rfc3339 == "null") return null
        return try {
            OffsetDateTime.parse(rfc3339).toInstant().toEpochMilli()
        } catch (e: Exception) {
            null
        }
    }

    fun parseMillis(timestamp: String): Long = Instant.parse(timestamp).toEpochMilli()
}
