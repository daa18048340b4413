package com.netflix.games.progression.stats

import com.netflix.games.Callback

/**
 * Player stats: records are submitted, aggregated values are read back.
 */
interface StatsApi {
    fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>)

    /*
     * Each submit goes by two names (the stats manager overrides submitStat/submitStatNow, the
     * client the record names); an implementation overrides one name of each pair.
     */
    fun submitStatRecord(record: StatRecord) {
        submitStat(record)
    }

    fun submitStatRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>) {
        submitStatNow(record, callback)
    }

    fun submitStat(record: StatRecord) {
        submitStatRecord(record)
    }

    fun submitStatNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>) {
        submitStatRecordNow(record, callback)
    }
}
