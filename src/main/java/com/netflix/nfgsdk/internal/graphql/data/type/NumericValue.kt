package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `NumericValue` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class NumericValue(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): NumericValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): NumericValue = safeValueOf(rawValue)
  }
}
