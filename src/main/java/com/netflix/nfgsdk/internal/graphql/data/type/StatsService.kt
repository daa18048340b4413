package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum of artwork resolutions (TVUIArtworkCapability.deviceResolution/artworkResolution). Its values are not named by any caller, so every server value reads as
 * [UNKNOWN__].
 */
enum class StatsService(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): StatsService = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
