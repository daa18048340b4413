package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `TokenType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class TokenType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): TokenType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
