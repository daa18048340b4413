package com.netflix.games.progression.stats.api

/** The aggregated-stat query of one profile (GetStat). */
typealias AggregatedStatFetcher = com.netflix.games.progression.stats.remote.AggregatedStatFetcher

/** Makes the batch submit of stored stats (SubmitStatsBatch). */
internal typealias StatsSubmitRequest = com.netflix.games.progression.stats.batch.StatBatchRequestFactory
