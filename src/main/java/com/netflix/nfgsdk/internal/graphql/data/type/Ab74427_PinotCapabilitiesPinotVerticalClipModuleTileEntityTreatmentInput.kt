/*
 * Holds two optional input fields, base and capabilitiesByButton, each defaulting to
 * Optional.Absent, so an instance built with no arguments carries neither.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class
    Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput(public val base: Optional<MaturityLevel>
    = Optional.Absent, public val capabilitiesByButton: Optional<logHandledException> =
    Optional.Absent) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Mixes the two field hashes with multiplier 31; for example, hashes 2 and 5 give 31*2+5 = 67.
    // Because equals checks the same two fields, equal instances hash alike.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
