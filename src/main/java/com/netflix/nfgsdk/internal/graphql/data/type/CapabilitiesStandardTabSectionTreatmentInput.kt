/*
 * Carries three optional input fields for a section treatment, each defaulting to Optional.Absent,
 * so an unset field stays distinct from one explicitly set to Optional.Present(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CapabilitiesStandardTabSectionTreatmentInput(
  val base: Optional<BaseSectionTreatmentInput?> = Optional.Absent,
  val capabilitiesBySection: Optional<CapabilitiesBySectionInput?> = Optional.Absent,
  val maxTotalSections: Optional<Int?> = Optional.Absent,
) {
  /**
   * The label printed here differs from the Kotlin class name.
   */
  override fun toString(): String = "AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput(base=$base, capabilitiesBySection=$capabilitiesBySection, maxTotalSections=$maxTotalSections)"
}
