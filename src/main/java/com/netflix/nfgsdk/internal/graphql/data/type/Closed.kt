/*
 * Input holder with a single optional base field, compared and hashed by that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Absent by default, so an unset base is left out of the input instead of being sent as
 * null.
 */
class Closed(
  val base: Optional<UserInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Closed) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String {
    return "PinotCapabilitiesTextButtonWithChevronSectionTreatmentInput(base=$base)"
  }
}
