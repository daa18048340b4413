/*
 * Input with the same two optional fields as CpuMetrics, but the accessors are swapped:
 * CompositeMetrics() returns capabilitiesByButton, and putMetric() returns base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class CpuMetricsCollector(
  private val base: Optional<MaturityLevel?> = Optional.Absent,
  private val capabilitiesByButton: Optional<logHandledException?> =
      Optional.Absent,
) {
  /**
   * Same-named accessors on CpuMetrics and this class return different fields, so check the return
   * type when changing a caller.
   */
  public fun CompositeMetrics(): Optional<logHandledException?> = capabilitiesByButton

  public fun putMetric(): Optional<MaturityLevel?> = base

  override fun toString(): String =
      "AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput(base=" + base + ", capabilitiesByButton=" +
          capabilitiesByButton + ")"
}
