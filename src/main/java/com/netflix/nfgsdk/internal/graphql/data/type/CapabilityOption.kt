package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `CapabilityOption` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class CapabilityOption(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CapabilityOption = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): CapabilityOption = safeValueOf(rawValue)
  }
}
