package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object holding only the capability base (PinotCapabilitiesButtonBaseInput), as ConnectionInfoAdapter writes it; an Absent base is left out,
 * Present(null) is sent as null.
 */
data class ConnectionInfo(
  val base: Optional<PinotCapabilitiesButtonBaseInput?> = Optional.Absent,
)
