/*
 * Holds one optional base value for a GraphQL input object and gives it value semantics, so two
 * instances are equal and hash alike exactly when their base values match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput(
  val base: Optional<UserInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput(base=$base)"
}
