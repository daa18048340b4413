/*
 * Carries two optional query input values. Each defaults to Absent, so callers set only the ones
 * they need, and equality and hashing take both fields into account.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class UserInput(
  val capabilitiesByEntityTreatment: Optional<ResetSequence> = Optional.Absent,
  val maxTotalEntities: Optional<Int> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserInput) return false
    if (capabilitiesByEntityTreatment != other.capabilitiesByEntityTreatment) return false
    if (maxTotalEntities != other.maxTotalEntities) return false
    return true
  }

  /**
   * Mixes the two field hashes with the multiplier 31. For example, hashes 2 and 5 give 31*2+5 =
   * 67, while 5 and 2 give 157, so the field order affects the result.
   */
  override fun hashCode(): Int {var result = capabilitiesByEntityTreatment.hashCode()
    result = 31 * result + (maxTotalEntities.hashCode())
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesSectionTreatmentBaseInput(capabilitiesByEntityTreatment=$capabilitiesByEntityTreatment, maxTotalEntities=$maxTotalEntities)"
}
