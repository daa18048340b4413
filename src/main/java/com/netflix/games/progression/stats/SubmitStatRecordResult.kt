package com.netflix.games.progression.stats

/**
 * The submitted record's id and, when the server sent it, the stat's new aggregated value.
 */
data class SubmitStatRecordResult(
    val recordId: String?,
    val updatedStat: AggregatedStat?,
)
