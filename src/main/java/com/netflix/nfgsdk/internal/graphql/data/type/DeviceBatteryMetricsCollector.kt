/*
 * Two-field input with the same shape as DeepLinkInput: nullable Optional base and
 * capabilitiesByButton, with value equality over both, printed under a longer prefixed schema
 * name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class DeviceBatteryMetricsCollector(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceBatteryMetricsCollector) return false

    if (base != other.base) return false
    // Both fields must match. Present(null) differs from Absent, so an explicit null stays
    // distinguishable from leaving the field unset.
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Field order matters in the hash: the base hash is multiplied by 31 before the
    // capabilitiesByButton hash is added.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    return "Ab74606_PinotCapabilitiesPostPlayEnhancedDifferentiationPreviewTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
  }
}
