package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum `PlayerIdentity` with the values its callers name; any other server value reads as
 * [UNKNOWN__].
 */
enum class PlayerIdentity(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  /** The raw value as its adapter calls it. */
  fun rawValue(): String = rawValue

  companion object {
    fun safeValueOf(rawValue: String): PlayerIdentity = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): PlayerIdentity = safeValueOf(rawValue)
  }
}
