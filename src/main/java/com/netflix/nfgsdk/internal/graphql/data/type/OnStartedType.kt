package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `OnStartedType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class OnStartedType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OnStartedType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun parse(rawValue: String): OnStartedType = safeValueOf(rawValue)
  }
}
