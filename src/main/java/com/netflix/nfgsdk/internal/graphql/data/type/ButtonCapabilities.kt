package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** An entity-treatment capabilities input as ButtonCapabilitiesAdapter writes it: each field is sent only when Present. */
data class ButtonCapabilities(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<CapabilitiesByButtonInput?> = Optional.Absent,
)
