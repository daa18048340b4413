package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `DispatcherListener` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class DispatcherListener(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DispatcherListener = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): DispatcherListener = safeValueOf(rawValue)
  }
}
