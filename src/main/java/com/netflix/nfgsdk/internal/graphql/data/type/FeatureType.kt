package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `FeatureType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class FeatureType(val rawValue: String) {
  SOCIAL("SOCIAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeatureType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
