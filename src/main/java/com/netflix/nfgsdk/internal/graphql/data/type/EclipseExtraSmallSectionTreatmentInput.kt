/*
 * Input with an optional UserInput base that defaults to Optional.Absent, so it is not sent unless
 * a value is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class EclipseExtraSmallSectionTreatmentInput(
  val base: Optional<UserInput> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput(base=$base)"
}
