package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `InvalidateType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class InvalidateType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): InvalidateType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun parse(rawValue: String): InvalidateType = safeValueOf(rawValue)
  }
}
