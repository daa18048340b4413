/*
 * Wraps one optional UserInput value for a GraphQL input object. Equality and hashing go entirely
 * through the Optional wrapper, so two instances that are both left Absent compare equal and hash
 * alike.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixAppPlatformNetflixAppPlatformImpl(
  val base: Optional<UserInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetflixAppPlatformNetflixAppPlatformImpl) return false
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    val out = base.hashCode()
    return out
  }

  override fun toString(): String {
    return "PinotCapabilitiesBannerSectionTreatmentInput(base=$base)"
  }
}
