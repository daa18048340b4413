/*
 * Wraps one optional UserInput, base, which defaults to Optional.Absent, with equality and hashing
 * based on that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput (
  val base: Optional<UserInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // The exact-class check keeps this apart from other single-base wrappers that hold equal
    // values.
    if (other !is PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String = """PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput(base=$base)"""
}
