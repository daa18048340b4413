package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ErrorType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ErrorType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ErrorType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun parse(rawValue: String): ErrorType = safeValueOf(rawValue)
  }
}
