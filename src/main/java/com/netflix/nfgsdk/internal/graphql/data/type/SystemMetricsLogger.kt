/*
 * Wraps a single optional base field, Absent unless supplied, with equals, hashCode and toString
 * all depending only on that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SystemMetricsLogger(
  val base: Optional<UserInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SystemMetricsLogger) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "AB74215_PinotEpisodicThematicSectionTreatmentInput(base=$base)"
}
