/*
 * Wraps one optional UserInput value used as a GraphQL input object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class reset private constructor(
  private val base: Optional<UserInput?>,
) {
  /**
   * The only public constructor, which leaves the value Absent because the primary constructor is
   * private.
   */
  constructor() : this(Optional.Absent)

  fun set(): Optional<UserInput?> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is reset) {
      return false
    }
    return base == other.base
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput(base=" + base + ")"
}
