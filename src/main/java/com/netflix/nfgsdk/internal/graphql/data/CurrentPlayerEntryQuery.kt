package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * LeaderboardCurrentPlayerEntryPrevOccurrence (declared as LeaderboardCurrentPlayerEntryPrevOccurrenceQuery), as
 * request/CurrentPlayerEntryLoader reads it: the signed-in player's entry on the leaderboard [playerId] names (the
 * operation's one variable, the leaderboard name). The entry's player is read as its handle; the document selects
 * no avatar, so avatar stays null.
 */
class CurrentPlayerEntryQuery(
  val playerId: String,
) : OperationAs<CurrentPlayerEntryQuery.Data>(
  LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(playerId), CurrentPlayerEntryQuery.Data::class.java,
), Query<CurrentPlayerEntryQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboard: Leaderboard?) : Query.Data

  data class Leaderboard(val __typename: String, val currentPlayer: CurrentPlayer?)

  @ResponseName("NGPLeaderboard")
  data class CurrentPlayer(@field:ResponseName("currentPlayerEntry") val entry: Entry?)

  data class Entry(val __typename: String, val details: Details?)

  @ResponseName("NGPLeaderboard_Entry")
  data class Details(
    val position: Int,
    val rank: Int,
    @field:ResponseName("statValueAsInt") val score: Any,
    val player: Player,
  )

  data class Player(val __typename: String, val playerProfile: PlayerProfile)

  data class PlayerProfile(val id: String, val publicIdentity: PublicIdentity?, val avatar: Avatar?) {
    val name: String? get() = publicIdentity?.handle?.fullHandle
  }

  data class PublicIdentity(val __typename: String, val handle: Handle?)

  data class Handle(val fullHandle: String?)

  data class Avatar(val image: Image?)

  data class Image(val url: String?)
}
