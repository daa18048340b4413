package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Same single base field as OsVersion, but a distinct input type.
 */
data class PlatformPlatformImpl(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  // String form carries the GraphQL input name
  override fun toString(): String = "PinotCapabilitiesCharacterCircleEntityTreatmentInput(base=$base)"
}
