package com.netflix.games.progression.stats

/** A stats call that failed as a whole, with its stats error code (-1 internal, -7 network, -8 unavailable). */
class StatsException(
    val errorCode: Int,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause)
