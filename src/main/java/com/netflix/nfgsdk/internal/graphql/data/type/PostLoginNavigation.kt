/*
 * Turns raw NGPPostLoginNavigation strings into constants; EnumType lists only the three schema
 * values, and UNKNOWN__ takes any other string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class PostLoginNavigation(
  val rawValue: String
) {
  NONE("NONE"),
  PROFILE_GATE("PROFILE_GATE"),
  DISCOVERY_HOME("DISCOVERY_HOME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NGPPostLoginNavigation",
      values = listOf(
            "NONE",
            "PROFILE_GATE",
            "DISCOVERY_HOME"
          )
    )

    /**
     * Scans all constants in order, so "PROFILE_GATE" gives PROFILE_GATE and an unlisted value
     * such as "SETTINGS" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PostLoginNavigation = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
