/*
 * Wraps an optional SeveredForVppa value, compared and hashed by that value alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SampleEvent private constructor(
  private val base: Optional<SeveredForVppa>
) {
  /**
   * This is the only constructor callers can use, and it passes Optional.Absent, so every instance
   * holds Absent for base.
   */
  constructor() : this(Optional.Absent)

  fun putMetric(): Optional<SeveredForVppa> = base

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + base.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SampleEvent) return false
    if (this.base != other.base) return false
    return true
  }

  override fun toString(): String =
      "PinotCapabilitiesNestedCarouselSectionInput(base=$base"+")"
}
