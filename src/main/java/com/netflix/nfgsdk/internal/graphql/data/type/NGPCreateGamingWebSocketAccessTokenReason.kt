/*
 * Maps the reason codes of a failed gaming WebSocket token request to Kotlin constants, each
 * keeping its schema spelling in rawValue. The companion holds the schema EnumType, and
 * safeValueOf turns any incoming string into a constant without throwing. Values that cannot be
 * matched collapse into UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPCreateGamingWebSocketAccessTokenReason(
  val rawValue: String,
) {
  PASSPORT_INVALID("PASSPORT_INVALID"),
  UNEXPECTED_INTERNAL_FAILURE("UNEXPECTED_INTERNAL_FAILURE"),
  FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN("FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN"),
  /**
   * UNKNOWN__ carries its own raw value, so safeValueOf("UNKNOWN__") matches it directly. The
   * match is exact and case-sensitive, so "passport_invalid" also falls back to UNKNOWN__ rather
   * than PASSPORT_INVALID.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the three server values are declared on the schema type, and UNKNOWN__ is left out. In
     * the shown code it serves as the fallback of safeValueOf.
     */
    private val type: EnumType =
        EnumType(
            "NGPCreateGamingWebSocketAccessTokenReason",
            listOf("PASSPORT_INVALID", "UNEXPECTED_INTERNAL_FAILURE"
                , "FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN"),
        )

    fun type() = type

    // Raw values without a matching constant map to UNKNOWN__
    fun safeValueOf(`value`: String): NGPCreateGamingWebSocketAccessTokenReason =
        entries.find { it.rawValue == value } ?: UNKNOWN__
  }
}
