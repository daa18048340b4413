package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `TimeoutMsType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class TimeoutMsType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): TimeoutMsType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
