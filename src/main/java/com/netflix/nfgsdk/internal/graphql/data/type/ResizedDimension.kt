package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ResizedDimension` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ResizedDimension(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ResizedDimension = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun parse(rawValue: String): ResizedDimension = safeValueOf(rawValue)
  }
}
