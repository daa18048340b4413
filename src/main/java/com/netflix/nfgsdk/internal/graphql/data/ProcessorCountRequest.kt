package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables ProcessorCountRequestAdapter writes: those of LeaderboardInput. */
typealias ProcessorCountRequest = LeaderboardInput
