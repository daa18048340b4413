/*
 * Input holder with two optional fields, base and capabilitiesByButton, each Optional.Absent by
 * default so unset fields are omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CommandValue(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent,
) {
  /**
   * Two instances are equal only when both Optional wrappers match, so Absent and Present(null)
   * count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommandValue) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  /**
   * Computes 31 * hash(base) + hash(capabilitiesByButton), so field hashes 2 and 5 give 67 and the
   * order of the fields matters.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesCloudAppIconBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
  }
}
