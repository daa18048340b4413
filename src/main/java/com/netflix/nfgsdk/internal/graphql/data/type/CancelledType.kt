package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `CancelledType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class CancelledType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CancelledType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
