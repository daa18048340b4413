/*
 * Wraps a single optional MaturityLevel input named base. It defaults to Absent, so the field is
 * omitted unless set. Equality and hashing depend on base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  /**
   * The printed name is not the class name, so output shows
   * PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput.
   */
  override fun toString(): String =
      "PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput(" +
      "base=$base" +
      ")"
}
