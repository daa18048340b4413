package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent omits base from the input; equality covers this single field.
 */
data class PushCredentialsRequestedStatus(
  val base: Optional<HawkinsButtonBaseInput> = Optional.Absent
) {
  // Reports the schema name of this input type.
  override fun toString(): String = "PinotCapabilitiesHawkinsButtonInput(base=$base)"
}
