package com.netflix.games.progression.stats

import com.netflix.games.Callback

/**
 * [StatsApi] as the stats manager implements it: it overrides the submits under the names submitStat and
 * submitStatNow, which the record names call. It is also the repository [StatsClient] hands each call to.
 */
interface StatsRecorder : StatsApi, StatsRepository {
    fun submitStat(record: StatRecord)

    fun submitStatNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>)

    override fun submitStatRecord(record: StatRecord) {
        submitStat(record)
    }

    override fun submitStatRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>) {
        submitStatNow(record, callback)
    }
}
