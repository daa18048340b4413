package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * NgpPlayerPrivacyBlocks (declared as CpuMetricsCollector), as BlockedPlayersRequest reads it: the
 * players the current player blocked, with when each block was made ([Edge.cursor]).
 */
class FriendsQuery : OperationAs<FriendsQuery.Data>(
  CpuMetricsCollector(), FriendsQuery.Data::class.java,
), Query<FriendsQuery.Data> {
  data class Data(@field:ResponseName("ngpCurrentPlayer") val friends: Friends?) : Query.Data

  data class Friends(val __typename: String, val connection: Connection?)

  @ResponseName("NGPCurrentPlayer")
  data class Connection(@field:ResponseName("blocks") val edges: List<Edge>)

  data class Edge(@field:ResponseName("player") val node: Node, @field:ResponseName("createdAt") val cursor: Any?)

  /** The blocked player; its fields come through the playerFields fragment. */
  data class Node(val __typename: String, val player: Player)

  data class Player(
    val id: String,
    @field:ResponseName("publicIdentity") val profile: Profile?,
    @field:ResponseName("profileIcon") val status: Status?,
  )

  data class Profile(@field:ResponseName("handle") val details: Details?)

  data class Details(@field:ResponseName("fullHandle") val displayName: String?)

  data class Status(val __typename: String, val detail: Detail?)

  @ResponseName("NGPPlayer_ProfileIcon")
  data class Detail(@field:ResponseName("url") val value: Any?)
}
