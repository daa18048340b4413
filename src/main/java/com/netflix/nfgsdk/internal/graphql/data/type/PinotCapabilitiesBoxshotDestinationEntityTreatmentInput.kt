/*
 * Pairs an optional MaturityLevel base with an optional logHandledException named
 * capabilitiesByButton, both Absent by default. Equality and hashing cover both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesBoxshotDestinationEntityTreatmentInput (
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PinotCapabilitiesBoxshotDestinationEntityTreatmentInput) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var proposeResult = base.hashCode()
    // Order matters: base is weighted by 31, so swapping the field values generally changes the
    // hash. For hashes 2 and 5 the result is 31*2+5 = 67.
    proposeResult = 31 * proposeResult + capabilitiesByButton.hashCode()
    return proposeResult
  }

  override fun toString(): String = """PinotCapabilitiesBoxshotDestinationEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"""
}
