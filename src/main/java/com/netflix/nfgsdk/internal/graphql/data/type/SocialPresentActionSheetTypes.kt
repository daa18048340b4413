package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * GraphQL enum of artwork rounding strategies (TVUIArtworkCapability.roundingStrategy). Its values are not named by any caller, so every server value reads as
 * [UNKNOWN__].
 */
enum class SocialPresentActionSheetTypes(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SocialPresentActionSheetTypes = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
