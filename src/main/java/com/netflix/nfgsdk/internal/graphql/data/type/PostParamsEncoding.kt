package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `PostParamsEncoding` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class PostParamsEncoding(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  /** The raw value as its adapter calls it. */
  fun rawValue(): String = rawValue

  companion object {
    fun safeValueOf(rawValue: String): PostParamsEncoding = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): PostParamsEncoding = safeValueOf(rawValue)
  }
}
