package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `RawValueEnum` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class RawValueEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RawValueEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): RawValueEnum = safeValueOf(rawValue)
  }
}
