/*
 * Exposes stats operations by forwarding each call unchanged to the repository it was given. The
 * queued submit takes no callback, while the immediate submit and the aggregated-stat lookup
 * report back through one.
 */
package com.netflix.games.progression.stats

import com.netflix.games.Callback

class StatsClient(private val repository: StatsRepository) : StatsApi {
    override fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>) =
        repository.getAggregatedStat(name, callback)

    override fun submitStatRecord(record: StatRecord) {
        repository.submitStatRecord(record)
    }

    override fun submitStatRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>) =
        repository.submitStatRecordNow(record, callback)
}
