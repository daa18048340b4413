package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ComparisonKind` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ComparisonKind(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ComparisonKind = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): ComparisonKind = safeValueOf(rawValue)
  }
}
