package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** The input StringMapAdapter writes: a player's id and handle, each sent only when Present. */
data class StringMap(
  val id: Optional<String?> = Optional.Absent,
  val handle: Optional<String?> = Optional.Absent,
)
