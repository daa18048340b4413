/*
 * Holds two optional input fields, base and capabilitiesByButton; each defaults to
 * Optional.Absent, so a caller sets only the ones it needs.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
  public val capabilitiesByButton: Optional<CapabilitiesByButtonInput> = Optional.Absent,
)
