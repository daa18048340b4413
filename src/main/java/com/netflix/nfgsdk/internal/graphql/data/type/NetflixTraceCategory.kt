/*
 * Carries one optional MaturityLevel value as a GraphQL input. equals and hashCode compare only
 * that Optional, so Absent and Present(null) count as different values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixTraceCategory(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetflixTraceCategory) return false
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    val out = base.hashCode()
    return out
  }

  override fun toString(): String {
    return "PinotCapabilitiesEpisodicPodcastEntityTreatmentInput(base=$base)"
  }
}
