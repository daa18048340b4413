package com.netflix.games.progression.stats

import com.netflix.games.Callback

/** Where [StatsClient] hands each call: the queue, the immediate submit and the aggregated reads. */
interface StatsRepository {
    fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>)

    fun submitStatRecord(record: StatRecord)

    fun submitStatRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>)
}
