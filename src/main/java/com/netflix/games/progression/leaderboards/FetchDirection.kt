package com.netflix.games.progression.leaderboards

/**
 * Whether more entries are read before or after the given entry.
 */
enum class FetchDirection {
    BEFORE,
    AFTER,
}
