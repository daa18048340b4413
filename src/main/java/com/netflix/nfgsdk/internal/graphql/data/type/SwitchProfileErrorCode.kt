package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `SwitchProfileErrorCode` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class SwitchProfileErrorCode(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SwitchProfileErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
