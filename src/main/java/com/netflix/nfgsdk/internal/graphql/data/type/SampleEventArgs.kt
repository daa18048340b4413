/*
 * Wraps an optional UserInput that callers may set, defaulting to Optional.Absent, with equals and
 * hashCode based only on it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SampleEventArgs(
  private val base: Optional<UserInput> = Optional.Absent
) {
  fun getMetric(): Optional<UserInput> = base

  override fun hashCode(): Int {
    var result = 0
    // Starting at 0, the hash is just base.hashCode(), so two instances holding equal Optionals
    // hash alike, matching equals.
    result = result * 31 + base.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SampleEventArgs) return false
    if (this.base != other.base) return false
    return true
  }

  override fun toString(): String =
      "PinotCapabilitiesMultiHeadlineSectionTreatmentInput(base=$base"+")"
}
