package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ExpiredState` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ExpiredState(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ExpiredState = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun parse(rawValue: String): ExpiredState = safeValueOf(rawValue)
  }
}
