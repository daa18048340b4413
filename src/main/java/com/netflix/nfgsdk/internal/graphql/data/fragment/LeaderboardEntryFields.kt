package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `leaderboardEntry` fragment data under the name the `leaderboardEntries` fragment uses. */
typealias LeaderboardEntryFields = LeaderboardEntry
