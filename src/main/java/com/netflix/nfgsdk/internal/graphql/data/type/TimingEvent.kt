/*
 * Wraps one optional base field whose value is non-null once present; equality, hashing and the
 * string form all depend only on that Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TimingEvent(
  val base: Optional<getErrorReporter> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimingEvent) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "PinotCapabilitiesPlaybackButtonInput(base=$base)"
}
