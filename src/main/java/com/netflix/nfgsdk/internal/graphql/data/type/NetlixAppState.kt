/*
 * Wraps one optional UserInput for a GraphQL input object. equals and hashCode both defer to the
 * Optional wrapper, so instances left at the default Absent are interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetlixAppState(
  val base: Optional<UserInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetlixAppState) return false
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    val out = base.hashCode()
    return out
  }

  override fun toString(): String {
    return "PinotCapabilitiesKidsFavoritesSectionTreatmentInput(base=$base)"
  }
}
