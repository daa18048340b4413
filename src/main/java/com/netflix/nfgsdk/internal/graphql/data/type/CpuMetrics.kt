/*
 * Input with optional base and capabilitiesByButton fields, both Absent by default.
 * CompositeMetrics() returns base, and putMetric() returns capabilitiesByButton.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class CpuMetrics(
  private val base: Optional<MaturityLevel?> = Optional.Absent,
  private val capabilitiesByButton: Optional<logHandledException?> =
      Optional.Absent,
) {
  public fun CompositeMetrics(): Optional<MaturityLevel?> = base

  public fun putMetric(): Optional<logHandledException?> = capabilitiesByButton

  /**
   * The printed name is the schema input name, so logs do not show CpuMetrics.
   */
  override fun toString(): String =
      "Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=" + base +
          ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
