/*
 * Wraps one optional MaturityLevel, which may be null inside the Optional, and bases equality and
 * hashing on that field alone. Outside the class only the no-argument constructor can be reached,
 * so instances built that way hold Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LocalNotificationScheduled private constructor(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  constructor() : this(Optional.Absent)
  
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LocalNotificationScheduled) {
      return false
    }
    if (base != other.base) {
      return false
    }
    return true
  }
  
  override fun hashCode(): Int {
    return base.hashCode()
  }
  
  fun set(): Optional<MaturityLevel?> = base
  
  override fun toString(): String {
    return "PinotCapabilitiesTripleWideBoxshotEntityTreatmentInput(base=$base)"
  }
}
