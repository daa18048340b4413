package com.netflix.games.progression.stats

import com.netflix.games.Callback

/**
 * Player stats: records are submitted, aggregated values are read back.
 */
interface StatsApi {
    fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>)

    fun submitStatRecord(record: StatRecord)

    fun submitStatRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>)
}
