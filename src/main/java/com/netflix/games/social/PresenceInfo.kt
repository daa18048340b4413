package com.netflix.games.social

/**
 * A player's presence; inCurrentGame is null when the server did not say.
 */
data class PresenceInfo(
    val playerId: String,
    val presenceStatus: PresenceStatus,
    val inCurrentGame: Boolean?,
)
