/*
 * Wraps an optional MaturityLevel value named base as a GraphQL input; two instances are equal,
 * and hash alike, only when their base values are equal, so Absent matches Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput(base=$base)"
}
