/*
 * Input object with two optional fields, base and capabilitiesByButton, both Absent by default;
 * equals compares both and hashCode mixes both, which keeps the two in agreement.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class PinotCapabilitiesAwardsBillboardEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
  public val capabilitiesByButton: Optional<logHandledException> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesAwardsBillboardEntityTreatmentInput) return false

    if (base != other.base) return false
    // An instance with only base set differs from one with both fields set, since Absent and
    // Present values are unequal.
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesAwardsBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
