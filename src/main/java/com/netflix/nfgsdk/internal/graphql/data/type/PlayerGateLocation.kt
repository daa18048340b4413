/*
 * Mirrors the server's NGPPlayerGateLocation enum as a Kotlin enum. Each constant keeps its wire
 * string in rawValue, and fromRawValue turns any string it does not recognise into UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class PlayerGateLocation(val rawValue: kotlin.String) {
  PRIVACY_POLICY("PRIVACY_POLICY"),
  SDK_HELP_PAGE("SDK_HELP_PAGE"),
  LEARN_MORE_PAGE("LEARN_MORE_PAGE"),
  IN_GAME_MENU("IN_GAME_MENU"),
  SIGN_UP("SIGN_UP"),
  SIGN_IN("SIGN_IN"),
  RESET_PASSWORD("RESET_PASSWORD"),
  APP_OPEN("APP_OPEN"),
  /**
   * UNKNOWN__ is not in the schema value list below; it exists as the fallback for fromRawValue.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "NGPPlayerGateLocation",
          values = listOf("PRIVACY_POLICY", "SDK_HELP_PAGE", "LEARN_MORE_PAGE", "IN_GAME_MENU", "SIGN_UP", "SIGN_IN", "RESET_PASSWORD", "APP_OPEN")
        )

    /**
     * Scans entries linearly, so "SIGN_IN" yields SIGN_IN, while an unmatched string such as
     * "sign_in" yields UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: kotlin.String): PlayerGateLocation = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
