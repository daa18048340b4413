package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * NgpPlayersSocial (declared as NgpPlayersSocialQuery), as PlayerByIdRequest and the social network
 * API (fetchAllPlayers) read it.
 */
open class PlayersQuery(val playerIds: List<String>) : OperationAs<PlayersQuery.Data>(
  NgpPlayersSocialQuery(playerIds), PlayersQuery.Data::class.java,
), Query<PlayersQuery.Data> {
  data class Data(@field:ResponseName("ngpPlayers") val players: List<Player>?) : Query.Data

  data class Player(val __typename: String, val node: PlayerNode?)
}

/** The players query under the name the player lookup (PlayerByIdRequest) uses. */
class PlayerByIdQuery(playerIds: List<String>) : PlayersQuery(playerIds) {
  typealias Data = PlayersQuery.Data

  typealias Player = PlayersQuery.Player
}
