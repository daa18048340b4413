package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `RequestUrlType` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class RequestUrlType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RequestUrlType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
