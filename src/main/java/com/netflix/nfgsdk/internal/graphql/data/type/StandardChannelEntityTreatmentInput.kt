/*
 * Input that holds an optional MaturityLevel base; while it stays Optional.Absent, the field is
 * left out of the request instead of being sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class StandardChannelEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesStandardChannelEntityTreatmentInput(base=$base)"
}
