/*
 * Input holder with one optional base field, with the same shape and equality rules as Closed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class CompactConsolidatedLoggingEnvelope(
  val base: Optional<UserInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CompactConsolidatedLoggingEnvelope) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Delegates to the Optional's hash, so two instances whose base is Absent hash alike and compare
   * equal.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String {
    return "PinotCapabilitiesStandardChannelSectionTreatmentInput(base=$base)"
  }
}
