/*
 * Wraps one optional input field whose type allows null; the no-argument constructor leaves it
 * Optional.Absent, so every instance built that way compares equal and shares one hash code.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Operation private constructor(
  val base: Optional<MaturityLevel?>
) {
  // Instances can only be created with the field absent.
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Operation) return false
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput(base=$base)"
  }
}
