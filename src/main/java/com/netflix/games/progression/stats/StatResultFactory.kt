package com.netflix.games.progression.stats

import com.netflix.games.NetflixResult
import com.netflix.games.RequestResult
import com.netflix.games.progression.stats.db.Stat

/** Results for submitted stats. */
internal object StatResultFactory {
    /** The id a submitted stat's record carries: its unique key. */
    fun recordIdOf(stat: Stat): String = stat.uniqueKey

    /** The same error for every stat of a batch. */
    fun errorResults(
        errorCode: Int,
        stats: List<Stat>,
        graphQLRequestId: String?,
    ): List<RequestResult<SubmitStatRecordResult>> =
        stats.map { RequestResult(NetflixResult.withError(errorCode), graphQLRequestId) }
}
