package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpPlayersSocial (declared as NgpPlayersSocialQuery), as PlayerByIdRequest reads it. */
class PlayerByIdQuery(val playerIds: List<String>) : OperationAs<PlayerByIdQuery.Data>(
  NgpPlayersSocialQuery(playerIds), PlayerByIdQuery.Data::class.java,
), Query<PlayerByIdQuery.Data> {
  data class Data(@field:ResponseName("ngpPlayers") val players: List<Player>?) : Query.Data

  data class Player(val __typename: String, val node: PlayerNode?)
}
