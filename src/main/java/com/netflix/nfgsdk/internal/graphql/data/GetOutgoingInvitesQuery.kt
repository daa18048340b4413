/*
 * Maps the answer of the declared sent-invitations query, which takes no variables, onto local
 * classes.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpFriendshipInvitationsSent (declared as FriendshipInvitationsSentQuery), as OutgoingInvitesQuery reads it. */
class GetOutgoingInvitesQuery : OperationAs<GetOutgoingInvitesQuery.Data>(
  FriendshipInvitationsSentQuery(), GetOutgoingInvitesQuery.Data::class.java,
), Query<GetOutgoingInvitesQuery.Data> {
  data class Data(@field:ResponseName("ngpCurrentPlayer") val currentPlayer: CurrentPlayer?) : Query.Data

  data class CurrentPlayer(val __typename: String, val outgoingInvites: OutgoingInvites?)

  /**
   * The branch for the NGPCurrentPlayer type condition. edges is read from
   * friendshipSentInvitations and is non-null.
   */
  @ResponseName("NGPCurrentPlayer")
  data class OutgoingInvites(@field:ResponseName("friendshipSentInvitations") val edges: List<Edge>)

  /**
   * node is read from receiver, the invited player. createdAt is kept as an untyped value.
   */
  data class Edge(@field:ResponseName("receiver") val node: Node, val createdAt: Any?)

  data class Node(val __typename: String, val playerProfile: PlayerProfile)
}
