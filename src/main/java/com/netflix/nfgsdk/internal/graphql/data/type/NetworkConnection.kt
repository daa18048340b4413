/*
 * Wraps one optional input field that the no-argument constructor always leaves Optional.Absent;
 * equality and hash code depend on that field alone, so any two instances built here compare
 * equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetworkConnection private constructor(
  val base: Optional<MaturityLevel>
) {
  // Instances can only be created with the field absent.
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkConnection) return false
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesRankedBoxshotEntityTreatmentInput(base=$base)"
  }
}
