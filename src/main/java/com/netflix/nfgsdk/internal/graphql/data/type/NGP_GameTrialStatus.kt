/*
 * Converts raw GraphQL enum strings into NGP_GameTrialStatus constants; parse just delegates to
 * fromRawValue, which matches the string exactly and is case-sensitive.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGP_GameTrialStatus(
  val rawValue: String,
) {
  NONE(
    "NONE",
  ),
  ACTIVE(
    "ACTIVE",
  ),
  ENDED(
    "ENDED",
  ),
  UNKNOWN__(
    "UNKNOWN__",
  ),
  ;

  companion object {
    fun parse(rawValue: String): NGP_GameTrialStatus = fromRawValue(rawValue)

    /**
     * The schema value list leaves out UNKNOWN__, which exists only as the client-side fallback.
     */
    val type: EnumType = EnumType(
      "NGP_GameTrialStatus", listOf("NONE", "ACTIVE", "ENDED")
    )

    // Unrecognised raw values map to UNKNOWN__
    fun fromRawValue(rawValue: String): NGP_GameTrialStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
