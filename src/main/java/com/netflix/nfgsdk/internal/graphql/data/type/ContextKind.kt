package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `ContextKind` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class ContextKind(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ContextKind = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): ContextKind = safeValueOf(rawValue)
  }
}
