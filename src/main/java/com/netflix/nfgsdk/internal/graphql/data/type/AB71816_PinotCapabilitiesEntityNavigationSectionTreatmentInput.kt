/*
 * Holds one optional UserInput field, base, which defaults to Optional.Absent. Equality, hash code
 * and text form all come from that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput (
  val base: Optional<UserInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput) return false

    // An Absent base never equals a present one, so an omitted base and a supplied base never
    // match.
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String = """AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput(base=$base)"""
}
