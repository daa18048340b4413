/*
 * Input with optional base and capabilitiesByButton fields, both Absent by default. Here diff()
 * returns capabilitiesByButton and getMetric() returns base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class CpuMetricsCollectorInitializer(
  private val base: Optional<MaturityLevel?> = Optional.Absent,
  private val capabilitiesByButton: Optional<logHandledException?> =
      Optional.Absent,
) {
  public fun diff(): Optional<logHandledException?> = capabilitiesByButton

  public fun getMetric(): Optional<MaturityLevel?> = base

  /**
   * Equality still compares both private fields, because they are data class constructor
   * properties.
   */
  override fun toString(): String =
      "Ab67034_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(base=" + base +
          ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
