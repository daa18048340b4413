package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `Cache` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class Cache(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Cache = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun parse(rawValue: String): Cache = safeValueOf(rawValue)
  }
}
