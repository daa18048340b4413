/*
 * Wraps one optional MaturityLevel, base, and gives the class value semantics that rest on that
 * field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesBoxShotWithRankEntityTreatmentInput (
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PinotCapabilitiesBoxShotWithRankEntityTreatmentInput) return false

    // Only base is compared. The exact-class check above keeps this apart from similar wrappers
    // that hold an equal base.
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String = """PinotCapabilitiesBoxShotWithRankEntityTreatmentInput(base=$base)"""
}
