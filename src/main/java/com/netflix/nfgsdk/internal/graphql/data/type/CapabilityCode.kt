package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `CapabilityCode` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class CapabilityCode(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CapabilityCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): CapabilityCode = safeValueOf(rawValue)
  }
}
