package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `Headers` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class Headers(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Headers = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): Headers = safeValueOf(rawValue)
  }
}
