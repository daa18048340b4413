package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input written by `PlayerReadInputAdapter`; its fields are the ones that adapter writes.
 */
data class PlayerReadInput(
  val playerId: String,
  val readAt: Optional<Any?> = Optional.Absent,
)
