/*
 * Wraps one optional MaturityLevel, base, which defaults to Optional.Absent. Equality, hashing and
 * text form all come from that one field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput (
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    // Default instances share one hash, the hash of Optional.Absent.
    return base.hashCode()
  }

  override fun toString(): String = """PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput(base=$base)"""
}
