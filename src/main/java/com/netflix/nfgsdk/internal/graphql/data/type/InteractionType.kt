/*
 * Mirrors the InteractionType GraphQL enum, with each constant holding its schema name as rawValue
 * and UNKNOWN__ as the fallback for unrecognized names.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class InteractionType(public val rawValue: String) {
  UNKNOWN_INTERACTION_TYPE("UNKNOWN_INTERACTION_TYPE"),
  HANDLE("HANDLE"),
  CHAT_MESSAGE("CHAT_MESSAGE"),
  COMMUNITY_GUIDELINES("COMMUNITY_GUIDELINES"),
  INAPPROPRIATE_CONTENT("INAPPROPRIATE_CONTENT"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
          "InteractionType",
          listOf("UNKNOWN_INTERACTION_TYPE", "HANDLE",
                "CHAT_MESSAGE", "COMMUNITY_GUIDELINES", "INAPPROPRIATE_CONTENT")
        )

    /**
     * Scans all constants for a matching rawValue; an unmatched string, say "LIKE", returns
     * UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): InteractionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
