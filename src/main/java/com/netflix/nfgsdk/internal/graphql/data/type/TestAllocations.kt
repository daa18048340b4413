/*
 * Wraps one optional base whose value may be null, so Optional.Present(null) and Absent stay
 * distinct in equals and hashCode, letting an explicit null differ from unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TestAllocations(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TestAllocations) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "PinotCapabilitiesShortBoxshotEntityTreatmentInput(base=$base)"
}
