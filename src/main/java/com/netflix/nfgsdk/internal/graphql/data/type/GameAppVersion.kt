/*
 * Both input fields default to Optional.Absent, so GameAppVersion() omits both;
 * capabilitiesByButton can also hold Present(null) for an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput.
 */
@Suppress("NAME_SHADOWING")
data class GameAppVersion(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException?> = Optional.Absent,
) {
  /**
   * Prints the schema input name instead of GameAppVersion, followed by each Optional as it
   * stands.
   */
  override fun toString(): String =
    "PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput(base=" + base + ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
