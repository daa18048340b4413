/*
 * Input object with one optional base field; it defaults to Optional.Absent, so it is left unset
 * unless given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class IrmaCapabilitiesAppIconEntityTreatmentInput(
  val base: Optional<CapabilitiesBaseInput> = Optional.Absent,
)
