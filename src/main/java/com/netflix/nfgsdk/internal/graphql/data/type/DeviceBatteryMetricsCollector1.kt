/*
 * Maps the schema enum "AcquisitionIcon" to Kotlin constants, with UNKNOWN__ catching any raw
 * value that is not listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class DeviceBatteryMetricsCollector1(
  val rawValue: String,
) {
  JOYSTICK("JOYSTICK"),
  PLAY("PLAY"),
  CREDIT_CARD("CREDIT_CARD"),
  CIRCLE_SLASH("CIRCLE_SLASH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, which serves only as the fallback.
     */
    val type: EnumType = EnumType(
        name = "AcquisitionIcon",
        values = listOf("JOYSTICK", "PLAY", "CREDIT_CARD", "CIRCLE_SLASH")
    )

    /**
     * Performs a linear, case-sensitive search, so "play" returns UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String): DeviceBatteryMetricsCollector1 =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
