/*
 * Wraps one optional input value that other classes always get as Absent, because only the
 * no-argument constructor is public. Equality and hashing follow that single value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class WifiConnection private constructor(
  val maturityLevel: Optional<MaturityLevel>
) {
  /**
   * Supplies Absent to the private constructor, so every instance built this way is equal to every
   * other and has the same hash.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WifiConnection) return false
    if (maturityLevel != other.maturityLevel) return false
    return true
  }

  override fun hashCode(): Int = maturityLevel.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesStandardBoxshotEntityTreatmentInput(base=$maturityLevel)"
}
