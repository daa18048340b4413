package com.netflix.games.progression.stats.batch

import com.netflix.games.RequestResult
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult

/** One submission of a batch of stats to the server. */
internal interface StatBatchRequest {
    /** One result per stat, in the batch's order; a failure of the whole batch throws. */
    @Throws(StatsException::class)
    fun submit(): List<RequestResult<SubmitStatRecordResult>>
}
