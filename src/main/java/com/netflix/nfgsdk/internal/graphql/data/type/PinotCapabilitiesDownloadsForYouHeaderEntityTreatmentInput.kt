/*
 * Wraps one optional maturity-level argument for a GraphQL input, with equality and hashing based
 * solely on that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput) return false

    // Absent and Present(null) compare unequal, so omitting base differs from sending null.
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput(base=$base)"
}
