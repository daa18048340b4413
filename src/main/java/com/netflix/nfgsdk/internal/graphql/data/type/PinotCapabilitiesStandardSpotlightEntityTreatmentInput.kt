/*
 * Pairs an optional MaturityLevel base with an optional logHandledException named
 * capabilitiesByButton, both Absent by default. Equality, hashing and text form cover both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput (
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var proposeResult = base.hashCode()
    // With a base hash of 1 and a capabilitiesByButton hash of 0, the result is 31*1+0 = 31. Each
    // field takes its own position in the combination, so swapped values usually hash differently.
    proposeResult = 31 * proposeResult + capabilitiesByButton.hashCode()
    return proposeResult
  }

  override fun toString(): String = """AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"""
}
