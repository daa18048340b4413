/*
 * Wraps one optional base field of a GraphQL input and compares and hashes instances by that field
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesCharacterSectionTreatmentInput(
  val base: Optional<CharacterSectionTreatmentBaseInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesCharacterSectionTreatmentInput) return false

    // Optional.Absent leaves the field out of the request while Present(null) sends an explicit
    // null, so these two values compare unequal here.
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + base.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesCharacterSectionTreatmentInput(base=$base)"
}
