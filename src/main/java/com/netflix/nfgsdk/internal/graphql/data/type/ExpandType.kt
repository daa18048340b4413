package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ExpandType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ExpandType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ExpandType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
