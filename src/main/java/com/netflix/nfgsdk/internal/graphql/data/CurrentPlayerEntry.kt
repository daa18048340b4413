/*
 * Maps the previous-occurrence leaderboard query for the leaderboard [token] names onto
 * accessor-style classes. The answer nests two type-checked unions. The leaderboard result fills
 * OnLeaderboard when its type is NGPLeaderboard. The current player's entry fills
 * OnLeaderboardEntry when its type is NGPLeaderboard_Entry. Callers walk leaderboard(),
 * onLeaderboard(), currentPlayerEntry(), onLeaderboardEntry() and player() in that order, checking
 * for null at each nullable step.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * LeaderboardCurrentPlayerEntryPrevOccurrence (declared as LeaderboardCurrentPlayerEntryPrevOccurrenceQuery), as
 * interactor/RequestCurrentPlayerEntry reads it: the signed-in player's entry on the leaderboard [token] names.
 * The document selects neither a timestamp nor an avatar, so those read as null.
 */
class CurrentPlayerEntry(
  val token: String,
) : OperationAs<CurrentPlayerEntry.Data>(
  LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(token), CurrentPlayerEntry.Data::class.java,
), Query<CurrentPlayerEntry.Data> {
  /**
   * Read from ngpLeaderboard_previousOccurrence, and null when the answer has no leaderboard.
   */
  data class Data(@field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboard: LeaderboardResult?) : Query.Data {
    fun leaderboard(): LeaderboardResult? = leaderboard
  }

  data class LeaderboardResult(val __typename: String, val onLeaderboard: OnLeaderboard?) {
    fun typename(): String = __typename

    fun onLeaderboard(): OnLeaderboard? = onLeaderboard
  }

  /**
   * The branch for the NGPLeaderboard type condition. Its entry is null when the player has none
   * on this board.
   */
  @ResponseName("NGPLeaderboard")
  data class OnLeaderboard(val name: String, val currentPlayerEntry: CurrentPlayerEntryResult?) {
    fun currentPlayerEntry(): CurrentPlayerEntryResult? = currentPlayerEntry
  }

  data class CurrentPlayerEntryResult(val __typename: String, val onLeaderboardEntry: OnLeaderboardEntry?) {
    fun typename(): String = __typename

    fun onLeaderboardEntry(): OnLeaderboardEntry? = onLeaderboardEntry
  }

  /**
   * The score is read from statValueAsInt into a Long. The timestamp is nullable.
   */
  @ResponseName("NGPLeaderboard_Entry")
  data class OnLeaderboardEntry(
    val rank: Int,
    @field:ResponseName("statValueAsInt") val score: Long,
    val timestamp: String?,
    val player: Player,
  ) {
    fun rank(): Int = rank

    fun score(): Long = score

    fun timestamp(): String? = timestamp

    fun player(): Player = player
  }

  /**
   * The player's fields come through playerFragment.
   */
  data class Player(val __typename: String, val playerFragment: PlayerFragment) {
    fun playerFragment(): PlayerFragment = playerFragment
  }

  data class PlayerFragment(val id: String, val publicIdentity: PublicIdentity?, val avatar: Avatar?) {
    /**
     * Walks publicIdentity, then handle, then fullHandle, giving null as soon as any step is null.
     * For example, with no publicIdentity the result is null.
     */
    fun handle(): String? = publicIdentity?.handle?.fullHandle

    fun avatar(): Avatar? = avatar
  }

  data class PublicIdentity(val __typename: String, val handle: Handle?)

  data class Handle(val fullHandle: String?)

  data class Avatar(val image: Image?) {
    fun image(): Image? = image
  }

  data class Image(val url: String?) {
    fun url(): String? = url
  }
}
