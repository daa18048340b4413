package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Fields left Absent are omitted from the request; Present(null) sends null.
 */
data class OsVersion(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  // String form carries the GraphQL input name
  override fun toString(): String = "PinotCapabilitiesRankedAppIconEntityTreatmentInput(base=$base)"
}
