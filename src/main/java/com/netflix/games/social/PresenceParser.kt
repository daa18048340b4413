package com.netflix.games.social

import com.netflix.nfgsdk.internal.graphql.data.type.PresenceState

/** The presence fields of the social queries, read into the social store's terms. */
object PresenceParser {
    /** Only ONLINE is online; a missing or unknown status counts as OFFLINE. */
    fun parseStatus(status: PresenceState?): PresenceStatus =
        if (status == PresenceState.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE

    /** When the player was last active; an online player is active now, so the server time is kept as sent. */
    fun parseStatusTimestamp(status: PresenceStatus, activeAt: String?): Long? = TimestampParser.parse(activeAt)

    fun parseTimestamp(rfc3339: String?): Long? = TimestampParser.parse(rfc3339)
}
