/*
 * Wraps one optional base value, Absent by default, and derives equality, hash and string form
 * from that field alone, so instances with equal base are interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SystemMetricsCollector(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SystemMetricsCollector) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput(base=$base)"
}
