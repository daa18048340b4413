/*
 * Gives the current wall-clock time in milliseconds and formats such a time as an ISO-8601 UTC
 * string with milliseconds.
 */
package com.netflix.mediaclient.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()
}

/** Formats a wall-clock time as an ISO-8601 UTC timestamp. */
object TimeFormatter {
    /**
     * A new formatter is built on each call, and its zone is set to UTC, so the device's time zone
     * never changes the output.
     */
    @JvmStatic
    fun format(timeMs: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(timeMs))
}
