/*
 * Holds two optional GraphQL input fields that each default to Optional.Absent, so an unset field
 * is left out, while Optional.Present(null) sends an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ProcFileReaderParseException(
    val base: Optional<MaturityLevel?> = Optional.Absent,
    val capabilitiesByButton: Optional<CapabilitiesByButtonInput?> = Optional.Absent
) {
  // Reports the schema name of this input type.
  override fun toString(): String =
      "Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
