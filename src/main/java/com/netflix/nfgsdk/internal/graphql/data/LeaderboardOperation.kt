package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables LeaderboardNameAdapter writes: those of LeaderboardInfoQuery. */
typealias LeaderboardOperation = LeaderboardInfoQuery
