/*
 * Wraps one optional UserInput for a GraphQL input. Two instances are equal exactly when their
 * base wrappers are equal, and hashCode is simply base's hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixTraceEventTypeSample(
  val base: Optional<UserInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetflixTraceEventTypeSample) return false
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    val out = base.hashCode()
    return out
  }

  override fun toString(): String {
    return "PinotCapabilitiesExtraSmallSectionTreatmentInput(base=$base)"
  }
}
