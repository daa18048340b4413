/*
 * A stat name and its Int value, as the game submits it.
 */
package com.netflix.games.progression.stats

data class StatRecord(
    val name: String,
    val value: Int,
)
