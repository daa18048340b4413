/*
 * Wraps one optional base UserInput, which stays Optional.Absent unless the caller supplies it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput(
  public val base: Optional<UserInput> = Optional.Absent,
)
