/*
 * Pairs an optional MaturityLevel base with an optional logHandledException named
 * capabilitiesByButton, both Absent by default. Equals and hashCode cover both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesStandardCardEntityTreatmentInput (
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PinotCapabilitiesStandardCardEntityTreatmentInput) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var proposeResult = base.hashCode()
    // Two default instances are equal and hash alike, since both fields hold Optional.Absent.
    // Supplying either field breaks that match.
    proposeResult = 31 * proposeResult + capabilitiesByButton.hashCode()
    return proposeResult
  }

  override fun toString(): String = """PinotCapabilitiesStandardCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"""
}
