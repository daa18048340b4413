package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpFriendshipFriends (declared as CpuFrequencyMetrics), as ConnectedPlayersQuery reads it. */
class GetConnectedPlayersQuery : OperationAs<GetConnectedPlayersQuery.Data>(
  CpuFrequencyMetrics(), GetConnectedPlayersQuery.Data::class.java,
), Query<GetConnectedPlayersQuery.Data> {
  data class Data(@field:ResponseName("ngpCurrentPlayer") val currentPlayer: CurrentPlayer?) : Query.Data

  data class CurrentPlayer(val __typename: String, val connectedPlayers: ConnectedPlayers?)

  @ResponseName("NGPCurrentPlayer")
  data class ConnectedPlayers(@field:ResponseName("friendships") val edges: List<Edge>)

  /** One friendship: the friend and when it began; [cursor] is not in the document. */
  data class Edge(
    @field:ResponseName("player") val node: Node,
    @field:ResponseName("createdAt") val connectedAt: Any?,
    val cursor: String?,
  )

  data class Node(val __typename: String, val playerProfile: PlayerProfile, val playerPresence: PlayerPresence)
}
