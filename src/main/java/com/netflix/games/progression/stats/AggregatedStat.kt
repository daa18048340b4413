/*
 * A stat's name paired with its aggregated value, held as Long.
 */
package com.netflix.games.progression.stats

data class AggregatedStat(
    val name: String,
    val value: Long,
)
