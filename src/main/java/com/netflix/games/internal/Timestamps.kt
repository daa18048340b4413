package com.netflix.games.internal

import com.netflix.mediaclient.util.TimestampFormatter

/** The SDK clock's time as the slot rows store it: an ISO-8601 UTC instant. */
object Timestamps {
    fun now(): String = TimestampFormatter.format(TimeProvider.currentTimeMillis())
}
