/*
 * Input object whose three fields, including the Boolean flag, default to Optional.Absent, so only
 * fields the caller sets are sent; Optional.Present(null) sends null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesPreLaunchBillboardEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent,
  val canHandleClientSideTransitionsForLiveEvents: Optional<Boolean> = Optional.Absent
)
