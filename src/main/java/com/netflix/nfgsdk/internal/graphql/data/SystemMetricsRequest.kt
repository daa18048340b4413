package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables SystemMetricsRequestAdapter writes: those of LeaderboardInput. */
typealias SystemMetricsRequest = LeaderboardInput
