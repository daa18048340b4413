/*
 * Wraps one optional base value as a GraphQL input object, and equals, hashCode and toString all
 * derive from that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(
  val base: Optional<UserInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  /**
   * Instances left at the default share Optional.Absent, so they hash and compare alike.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(base=$base)"
}
