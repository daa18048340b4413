package com.netflix.games.social

import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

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

    /** The same parse for a time that must be there: throws where [parse] gives null. */
    fun parseMillis(timestamp: String): Long =
        parse(timestamp) ?: throw DateTimeParseException("not an RFC 3339 time", timestamp, 0)
}
