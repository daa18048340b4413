/*
 * Turns raw GraphQL strings into BlockStatus constants, and anything not listed in the schema
 * falls back to UNKNOWN__, which EnumType leaves out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class BlockStatus(
  val rawValue: String
) {
  NONE("NONE"),
  BLOCKED("BLOCKED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NGPPlayerPrivacy_BlockStatus",
      values = listOf(
            "NONE",
            "BLOCKED"
          )
    )

    /**
     * The match is linear and case-sensitive, so "BLOCKED" gives BLOCKED and "blocked" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BlockStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
