package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum NGPFriendship_RecommendationReason; raw values the client does not know map to [UNKNOWN__].
 *
 * Values:
 * SAME_ACCOUNT
 * GAME_INTERACTION
 */
enum class NGPFriendship_RecommendationReason(val rawValue: String) {
  SAME_ACCOUNT("SAME_ACCOUNT"),

  GAME_INTERACTION("GAME_INTERACTION"),

  /**
   * Fallback for unrecognized raw values; it is left out of type.values below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "NGPFriendship_RecommendationReason",
        values = listOf("SAME_ACCOUNT", "GAME_INTERACTION")
    )

    /**
     * Case-sensitive linear match on rawValue; an empty or unlisted string yields UNKNOWN__
     * instead of throwing.
     */
    fun fromRawValue(rawValue: String): NGPFriendship_RecommendationReason =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
