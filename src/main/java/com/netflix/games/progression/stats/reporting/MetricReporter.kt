package com.netflix.games.progression.stats.reporting

import com.netflix.games.progression.stats.db.Stat

/** Where the stats code reports the start and end of its submissions and fetches, and its errors. */
interface MetricReporter {
    fun onStatStarted(stat: Stat, submitNow: Boolean)

    fun onStatCompleted(stat: Stat, errorCode: Int, submitNow: Boolean, requestId: String?)

    fun onFetchStarted(name: String, playerGuid: String)

    fun onFetchFailed(name: String, errorCode: Int, playerGuid: String, requestId: String?)

    fun onError(errorCode: Int, error: Throwable, breadcrumb: String?)

    /** Reports the stats still stored. */
    fun summarizeStats(stats: List<Stat>)
}
