/*
 * Input holder pairing an optional MaturityLevel base with an optional logHandledException value.
 * equals checks both wrappers in turn, and toString prints both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixTraceStatus(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetflixTraceStatus) return false
    if (this.base != other.base) return false
    if (this.capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  /**
   * Two instances that differ only in field order still hash differently, because base is
   * multiplied by 31 before the second hash is added.
   */
  override fun hashCode(): Int {
    var out = base.hashCode()
    out = out * 31 + capabilitiesByButton.hashCode()
    return out
  }

  override fun toString(): String {
    return "PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
  }
}
