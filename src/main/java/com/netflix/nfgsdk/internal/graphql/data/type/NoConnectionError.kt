package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NoConnectionError(val value: String) {
  NETWORK_TYPE("NETWORK_TYPE"),
  FREE_SPACE("FREE_SPACE"),
  TOTAL_SPACE("TOTAL_SPACE"),
  /**
   * Returned by fromValue for unrecognized values
   */
  UNKNOWN__("UNKNOWN__");

  /** The raw value under the name the adapter reads. */
  val rawValue: String get() = value

  companion object Lookup {
    fun fromRawValue(rawValue: String): NoConnectionError = fromValue(rawValue)

    private val growthSupportMetadataKey: EnumType = EnumType("GrowthSupportMetadataKey",
        listOf("NETWORK_TYPE", "FREE_SPACE", "TOTAL_SPACE"))

    /**
     * Exact, case-sensitive match; an unlisted value yields UNKNOWN__ instead of throwing as
     * valueOf would.
     */
    fun fromValue(`value`: String): NoConnectionError = entries.firstOrNull { it.value == value
        } ?: UNKNOWN__
  }
}
