/*
 * Input object with two nullable optional fields, base and capabilitiesByButton.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CLContext private constructor(
  val base: Optional<MaturityLevel?>,
  val capabilitiesByButton: Optional<logHandledException?>
) {
  /**
   * The public no-argument constructor sets both fields to Optional.Absent, so neither field is
   * serialized.
   */
  constructor() : this(Optional.Absent, Optional.Absent)

  override fun toString(): String =
      "PinotCapabilitiesPostPlayStandardTeaserEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
