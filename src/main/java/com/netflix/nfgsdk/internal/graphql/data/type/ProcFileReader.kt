package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent omits the field from the sent input; Present(null) sends an explicit null.
 */
data class ProcFileReader(
    val input: Optional<UserInput> = Optional.Absent
) {
  // Reports the schema name of this input type.
  override fun toString(): String =
      "Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput(base=$input)"
}
