/*
 * Carries two independently optional fields of a GraphQL input, base and capabilitiesByButton,
 * each defaulting to Optional.Absent, and compares, hashes and prints instances by both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(
  val base: Optional<VerticalClipCardTreatmentBaseInput?> = Optional.Absent,
  val capabilitiesByButton: Optional<VerticalClipCardButtonCapabilitiesInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput) return false

    // Both fields must match; an Absent field never equals a Present one, even Present(null).
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // The result equals 31 * base.hashCode() + capabilitiesByButton.hashCode(), so swapping the
    // two values changes the hash.
    result = 31 * result + base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
