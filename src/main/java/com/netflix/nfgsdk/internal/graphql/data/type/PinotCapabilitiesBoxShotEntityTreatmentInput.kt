/*
 * Wraps one optional MaturityLevel, base, which defaults to Optional.Absent. Equality, hash code
 * and text form all come from that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesBoxShotEntityTreatmentInput (
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PinotCapabilitiesBoxShotEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    // Equal bases give equal hashes, as equals requires.
    return base.hashCode()
  }

  override fun toString(): String = """PinotCapabilitiesBoxShotEntityTreatmentInput(base=$base)"""
}
