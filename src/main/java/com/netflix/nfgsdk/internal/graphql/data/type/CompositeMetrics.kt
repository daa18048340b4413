/*
 * Immutable input with a single optional base field, which is Absent by default, so the field is
 * omitted unless a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class CompositeMetrics(
  private val base: Optional<UserInput?> = Optional.Absent,
) {
  public fun putMetric(): Optional<UserInput?> = base

  override fun toString(): String =
      "AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput(base=" + base + ")"
}
