package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `AccessState` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class AccessState(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AccessState = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun parse(rawValue: String): AccessState = safeValueOf(rawValue)
  }
}
