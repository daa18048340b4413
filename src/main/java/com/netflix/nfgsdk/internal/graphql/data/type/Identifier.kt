package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `Identifier` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class Identifier(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Identifier = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): Identifier = safeValueOf(rawValue)
  }
}
