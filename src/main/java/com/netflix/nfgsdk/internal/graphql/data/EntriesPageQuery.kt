package com.netflix.nfgsdk.internal.graphql.`data`

/**
 * LeaderboardMoreEntriesForwardPrevOccurrence as interactor/RequestEntriesPage reads it: the first [EntriesQuery.count]
 * entries of the leaderboard [EntriesQuery.playerId] names, with the cursor to page on from (the page's end cursor).
 * The same operation and answer as [EntriesQuery].
 */
typealias EntriesPageQuery = EntriesQuery
