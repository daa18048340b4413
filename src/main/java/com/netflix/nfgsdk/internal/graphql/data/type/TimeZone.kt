/*
 * Holds a single optional, nullable base; an explicit Present(null) does not equal the default
 * Absent, and equality and hashing depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TimeZone(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimeZone) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "PinotCapabilitiesSmallBoxshotEntityTreatmentInput(base=$base)"
}
