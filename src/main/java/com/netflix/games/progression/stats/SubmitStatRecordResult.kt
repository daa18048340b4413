package com.netflix.games.progression.stats

/**
 * The submitted record's id, the stat's new aggregated value when the server sent it, and the
 * record as it was submitted when it was known (stats sent from the local store).
 */
data class SubmitStatRecordResult(
    val recordId: String?,
    val updatedStat: AggregatedStat?,
    val submittedStat: StatRecord? = null,
) {
    constructor(submittedStat: StatRecord?, updatedStat: AggregatedStat?) : this(null, updatedStat, submittedStat)
}
