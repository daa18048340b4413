package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ProcFile` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ProcFile(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ProcFile = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): ProcFile = safeValueOf(rawValue)
  }
}
