/*
 * Input object with two optional fields, base and capabilitiesByButton. Both default to
 * Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesPlayGameBillboardEntityTreatmentInput(
  val base: Optional<CapabilitiesBaseInput> = Optional.Absent,
  val capabilitiesByButton: Optional<CapabilitiesByButtonInput> = Optional.Absent,
)
