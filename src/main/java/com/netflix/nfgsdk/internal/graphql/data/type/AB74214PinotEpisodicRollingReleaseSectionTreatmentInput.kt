/*
 * Wraps one optional UserInput, base, which defaults to Optional.Absent. Two instances compare,
 * hash and print the same way exactly when their base values match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB74214PinotEpisodicRollingReleaseSectionTreatmentInput (
  val base: Optional<UserInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AB74214PinotEpisodicRollingReleaseSectionTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  /**
   * This delegates to base, so equal instances hash alike, as equals requires.
   */
  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String = """AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput(base=$base)"""
}
