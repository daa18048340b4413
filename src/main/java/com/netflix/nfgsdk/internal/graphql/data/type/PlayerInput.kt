package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input written by `PlayerInputAdapter`; its fields are the ones that adapter writes.
 */
data class PlayerInput(
  val playerId: String,
)
