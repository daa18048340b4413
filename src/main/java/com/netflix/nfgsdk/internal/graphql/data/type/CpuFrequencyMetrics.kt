/*
 * Input holding only the optional capabilitiesByButton field, which defaults to Absent.
 * getMetric() returns it unchanged, and toString() prints the schema input name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class CpuFrequencyMetrics(
  private val capabilitiesByButton: Optional<logHandledException?> =
      Optional.Absent,
) {
  public fun getMetric(): Optional<logHandledException?> = capabilitiesByButton

  override fun toString(): String =
      "AB74220_PinotButtonSectionTreatmentInput(capabilitiesByButton=" + capabilitiesByButton + ")"
}
