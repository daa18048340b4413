package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables LeaderboardVariablesAdapter writes: those of LeaderboardMoreEntriesForwardPrevOccurrenceQuery. */
typealias LeaderboardVariables = LeaderboardMoreEntriesForwardPrevOccurrenceQuery
