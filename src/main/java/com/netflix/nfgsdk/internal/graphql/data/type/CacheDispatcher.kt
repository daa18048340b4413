package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum of artwork types (ArtworkParams.artworkType). Its values are not named by any caller, so every server value reads as
 * [UNKNOWN__].
 */
enum class CacheDispatcher(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CacheDispatcher = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
