package com.netflix.nfgsdk.internal.graphql.`data`

/**
 * The same query as [EntriesQuery] (LeaderboardMoreEntriesForwardPrevOccurrence: the first entries, from the top, of
 * the named leaderboard), as request/MetricsCollectorRegistrar reads it: through Data.leaderboard and
 * Entries.leaderboardEntriesConnection.
 */
typealias LeaderboardEntriesQuery = EntriesQuery
