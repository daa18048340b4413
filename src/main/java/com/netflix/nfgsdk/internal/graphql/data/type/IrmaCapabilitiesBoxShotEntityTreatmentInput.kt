/*
 * Input wrapper with one optional MaturityLevel field, base; leaving it at Optional.Absent omits
 * it, and equals, hashCode and toString all read only that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class IrmaCapabilitiesBoxShotEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IrmaCapabilitiesBoxShotEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "IrmaCapabilitiesBoxShotEntityTreatmentInput(base=$base)"
}
