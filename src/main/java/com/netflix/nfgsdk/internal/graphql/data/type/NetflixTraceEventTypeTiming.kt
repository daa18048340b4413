/*
 * Carries one optional SummaryStatistics value as a GraphQL input. Equality and hashing depend
 * only on that wrapper, so Absent and an explicit null are different.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixTraceEventTypeTiming(
  val base: Optional<SummaryStatistics?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetflixTraceEventTypeTiming) return false
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    val out = base.hashCode()
    return out
  }

  override fun toString(): String {
    return "PinotCapabilitiesGamesSdkHomePageInput(base=$base)"
  }
}
