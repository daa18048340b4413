/*
 * Has the same shape as Data: one optional maturity level with value-based equals and hashCode,
 * printed under a different input name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class DataAccessEventArgs(
  val maturityLevel: Optional<MaturityLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DataAccessEventArgs) return false

    if (maturityLevel != other.maturityLevel) return false

    return true
  }

  override fun hashCode(): Int {
    // With a single field, the hash is that field's own hash, so no 31 multiplier is needed.
    var result = maturityLevel.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput(base=$maturityLevel)"
  }
}
