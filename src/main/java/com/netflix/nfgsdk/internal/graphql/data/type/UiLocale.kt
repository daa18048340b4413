/*
 * Wraps one optional query input value and bases equality, hashing and text output on that value
 * alone, so two instances with equal contents are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class UiLocale(
  val base: Optional<SeveredForVppa> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UiLocale) return false
    // Apollo's Optional compares by value, so two Absent fields match, and so do two Present
    // fields holding equal values.
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesSingleItemSectionInput(base=$base)"
}
