/*
 * Wraps an optional UserInput value, with equals and hashCode based on it alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class RemovedContext private constructor(
  private val base: Optional<UserInput>
) {
  /**
   * This is the sole public way to create an instance, and it passes Optional.Absent to the
   * private constructor, so every instance holds Absent for base.
   */
  constructor() : this(Optional.Absent)

  fun set(): Optional<UserInput> = base

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + base.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemovedContext) return false
    if (this.base != other.base) return false
    return true
  }

  override fun toString(): String =
      "PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput(base=$base"+")"
}
