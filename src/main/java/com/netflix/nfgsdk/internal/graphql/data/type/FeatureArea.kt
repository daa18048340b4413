package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `FeatureArea` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class FeatureArea(val rawValue: String) {
  SOCIAL("SOCIAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeatureArea = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
