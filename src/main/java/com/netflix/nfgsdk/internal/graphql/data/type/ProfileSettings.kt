package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Leaving maturityLevel Absent omits it from the serialized input entirely.
 */
data class ProfileSettings(
  val maturityLevel: Optional<MaturityLevel> = Optional.Absent
) {
  // Reports the schema name of this input type.
  override fun toString(): String =
      "PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(base=$maturityLevel)"
}
