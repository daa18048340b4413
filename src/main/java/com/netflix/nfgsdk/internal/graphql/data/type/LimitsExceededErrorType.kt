/*
 * Models the GraphQL enum NGPLimitsExceededErrorType as a Kotlin enum whose entries carry their
 * wire strings, plus a schema descriptor and a lenient lookup.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPLimitsExceededErrorType(rawValue: String) {
  ONLINE_SLOTS_EXCEEDED("ONLINE_SLOTS_EXCEEDED"),
  TOKENS_EXCEEDED("TOKENS_EXCEEDED"),
  NO_SLOTS_AVAILABLE("NO_SLOTS_AVAILABLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * The schema descriptor lists only the three server values, so UNKNOWN__ exists on the client
     * alone.
     */
    val type: EnumType = EnumType(
      name = "NGPLimitsExceededErrorType",
      values = listOf(
          "ONLINE_SLOTS_EXCEEDED",
          "TOKENS_EXCEEDED",
          "NO_SLOTS_AVAILABLE"
      )
    )

    /**
     * Matches rawValue exactly, so "TOKENS_EXCEEDED" yields TOKENS_EXCEEDED, while
     * "tokens_exceeded" or an unlisted value yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): NGPLimitsExceededErrorType =
        entries.firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
