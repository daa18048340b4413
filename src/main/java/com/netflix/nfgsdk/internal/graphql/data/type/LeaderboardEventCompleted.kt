package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `LeaderboardEventCompleted` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class LeaderboardEventCompleted(val rawValue: String) {
  GAME("GAME"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): LeaderboardEventCompleted = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
