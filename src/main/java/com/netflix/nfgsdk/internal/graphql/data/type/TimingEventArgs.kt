/*
 * Carries a single optional base that may hold null, so Present(null) differs from the default
 * Absent in equals and hashCode.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TimingEventArgs(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimingEventArgs) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "PinotCapabilitiesPausedPlaybackAdEntityTreatmentInput(base=$base)"
}
