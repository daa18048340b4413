/*
 * Holds an Apollo input value with two optional fields; each defaults to Optional.Absent, so a
 * field left unset stays distinct from an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PerformanceTrace(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<CapabilitiesByButtonInput?> = Optional.Absent
) {
  // String form carries the GraphQL input name
  override fun toString(): String =
      "PinotCapabilitiesReminderBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
