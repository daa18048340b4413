package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `AccessMode` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class AccessMode(val rawValue: String) {
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AccessMode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
