/*
 * Wraps one optional maturity-level argument for a GraphQL input, comparing and hashing instances
 * by that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB74214PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB74214PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput) return false

    // An omitted base (Absent) never equals an explicit null (Present(null)).
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput(base=$base)"
}
