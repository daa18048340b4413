package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum of artwork dimension scale strategies (ArtworkDimension.scaleStrategy). Its values are not named by any caller, so every server value reads as
 * [UNKNOWN__].
 */
enum class PlayerIdentityResult(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PlayerIdentityResult = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
