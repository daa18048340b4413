/*
 * Wraps PlayersPresenceQuery for a list of player ids, passing the operation to OperationAs and
 * decoding the answer into Data. Each Status entry carries __typename plus nullable slots for a
 * found player, a not-found error and a lookup error. A reader picks the slot that matches the
 * type name.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.PresenceState

/** NgpPlayersPresence (declared as PlayersPresenceQuery), as PlayersPresenceRequest reads it. */
class PresenceQuery(val ids: List<String>) : OperationAs<PresenceQuery.Data>(
  PlayersPresenceQuery(ids), PresenceQuery.Data::class.java,
), Query<PresenceQuery.Data> {
  data class Data(@field:ResponseName("ngpPlayers") val statuses: List<Status>?) : Query.Data

  data class Status(
    @field:ResponseName("__typename") val typeName: String,
    val onlinePlayer: OnlinePlayer?,
    val missingPlayer: MissingPlayer?,
    val unknownPlayer: UnknownPlayer?,
  )

  @ResponseName("NGPPlayer")
  data class OnlinePlayer(val id: String?, @field:ResponseName("presence") val status: PlayerStatus?)

  data class PlayerStatus(
    @field:ResponseName("status") val state: PresenceState?,
    @field:ResponseName("isPlayingSameGame") val available: Boolean?,
  )

  @ResponseName("NGPPlayerNotFoundError")
  data class MissingPlayer(val playerId: String)

  @ResponseName("NGPPlayerLookupError")
  data class UnknownPlayer(val playerId: String)
}
