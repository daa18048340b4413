/*
 * Carries two optional inputs, a UserInput and a list of handleExclusiveSession, with equals and
 * hashCode computed over both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ReverseDelta private constructor(
  private val base: Optional<UserInput>,
  private val canHandleBackgroundKinds: Optional<List<handleExclusiveSession>>
) {
  /**
   * The private primary constructor is reached only through these two, and both pass
   * Optional.Absent for canHandleBackgroundKinds, so that field is Absent in every instance.
   */
  constructor() : this(Optional.Absent, Optional.Absent)
  constructor(base: Optional<UserInput>) : this(base, Optional.Absent)

  fun getMetric(): Optional<UserInput> = base

  fun putMetric(): Optional<List<handleExclusiveSession>> = canHandleBackgroundKinds

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + base.hashCode()
    // Example: if base hashes to 2 and the list field to 5, the result goes from 0 to 2, then 2 *
    // 31 + 5 = 67.
    result = result * 31 + canHandleBackgroundKinds.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReverseDelta) return false
    if (this.base != other.base) return false
    if (this.canHandleBackgroundKinds != other.canHandleBackgroundKinds) return false
    return true
  }

  override fun toString(): String =
      "PinotCapabilitiesStandardSectionTreatmentInput(base=$base"+", canHandleBackgroundKinds=$canHandleBackgroundKinds"+")"
}
