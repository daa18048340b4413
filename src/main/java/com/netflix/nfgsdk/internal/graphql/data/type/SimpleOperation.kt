/*
 * Wraps one optional base value as a GraphQL input object; base defaults to Optional.Absent, so
 * Apollo leaves the field out unless a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SimpleOperation(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  // Reports the GraphQL input type name
  override fun toString(): String = "PinotCapabilitiesStandardMobileAppIconEntityTreatmentInput(base=$base)"
}
