package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `AccountKind` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class AccountKind(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AccountKind = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): AccountKind = safeValueOf(rawValue)
  }
}
