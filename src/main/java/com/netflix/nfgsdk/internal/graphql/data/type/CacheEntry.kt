package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `CacheEntry` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class CacheEntry(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CacheEntry = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): CacheEntry = safeValueOf(rawValue)
  }
}
