package com.netflix.games.social

import java.time.Instant

/**
 * Reads the server's ISO-8601 timestamps (e.g. "2026-01-31T10:15:30Z").
 */
object TimestampParser {
    fun parseMillis(timestamp: String): Long = Instant.parse(timestamp).toEpochMilli()
}
