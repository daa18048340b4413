package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** An entity-treatment capabilities input as IsDisabledAdapter writes it: each field is sent only when Present. */
class IsDisabled(
  private val base: Optional<MaturityLevel?> = Optional.Absent,
  private val capabilitiesByButton: Optional<CapabilitiesByButtonInput?> = Optional.Absent,
) {
  fun base(): Optional<MaturityLevel?> = base

  fun capabilitiesByButton(): Optional<CapabilitiesByButtonInput?> = capabilitiesByButton
}
