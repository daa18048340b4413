/*
 * Reads the current player's friendship recommendations through nested models that follow the
 * ResponseName rules. Page is built only when the ngpCurrentPlayer object's __typename is
 * NGPCurrentPlayer; otherwise it stays null. Each recommended player object feeds several fragment
 * classes at once (profile, presence, activity, evidence), and Node's accessors turn the absent
 * optional ones into empty defaults.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.IncomingInvitesQuery.Avatar
import com.netflix.nfgsdk.internal.graphql.`data`.IncomingInvitesQuery.Game
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PlayerEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpPresenceStatus as PresenceStatus

/**
 * NgpFriendshipRecommendedFriends (declared as NgpFriendshipRecommendedFriendsQuery), as
 * SocialPlayerFetcher reads it: the current player's friendship recommendations, each with the
 * recommended player's fields. Avatar and Game are the incoming-invites query's (same selections).
 */
class SuggestedPlayersQuery : OperationAs<SuggestedPlayersQuery.Data>(
  NgpFriendshipRecommendedFriendsQuery(), SuggestedPlayersQuery.Data::class.java,
), Query<SuggestedPlayersQuery.Data> {
  data class Data(@field:ResponseName("ngpCurrentPlayer") val suggestions: Suggestions?) : Query.Data {
    fun suggestions(): Suggestions? = suggestions
  }

  data class Suggestions(val __typename: String, val page: Page?) {
    fun page(): Page? = page
  }

  @ResponseName("NGPCurrentPlayer")
  data class Page(@field:ResponseName("friendshipRecommendations") val edges: List<Edge>?) {
    fun edges(): List<Edge>? = edges
  }

  data class Edge(@field:ResponseName("player") val node: Node, val recommendationReason: String?) {
    fun node(): Node = node
  }

  /**
   * The four fragment properties are absent from the player JSON, so each is built from the player
   * object itself; profileFragment and presenceFragment are non-null, so a player object that has
   * none of a fragment's fields fails to build the Node.
   */
  data class Node(
    val __typename: String,
    val profileFragment: ProfileFragment,
    val presenceFragment: PresenceFragment,
    val activity: Activity?,
    val evidenceFragment: PlayerEvidenceFragment?,
  ) {
    fun profileFragment(): ProfileFragment = profileFragment

    fun presenceFragment(): PresenceFragment = presenceFragment

    /** The document selects no activity for a recommended player, so its start time reads as null. */
    fun activity(): Activity = activity ?: Activity(null)

    /**
     * Falls back to a PlayerEvidenceFragment built from an empty list when the player carried no
     * evidence, so callers always get an instance.
     */
    fun evidence(): PlayerEvidenceFragment = evidenceFragment ?: PlayerEvidenceFragment(emptyList())
  }

  data class ProfileFragment(
    val id: String,
    @field:ResponseName("publicIdentity") val name: Name?,
    @field:ResponseName("profileIcon") val avatar: Avatar?,
  ) {
    fun id(): String = id

    fun name(): Name? = name

    fun avatar(): Avatar? = avatar
  }

  data class Name(@field:ResponseName("handle") val value: Value?) {
    fun value(): Value? = value
  }

  /**
   * text is the player's full handle, read from fullHandle.
   */
  data class Value(@field:ResponseName("fullHandle") val text: String?) {
    fun text(): String? = text
  }

  data class PresenceFragment(val presence: Presence?) {
    fun presence(): Presence? = presence
  }

  data class Presence(
    val status: PresenceStatus?,
    @field:ResponseName("activeAt") val timestamp: Any?,
    @field:ResponseName("app") val session: Session?,
  ) {
    fun status(): PresenceStatus? = status

    fun timestamp(): Any? = timestamp

    fun session(): Session? = session
  }

  data class Session(val game: Game?) {
    fun game(): Game? = game
  }

  data class Activity(val details: ActivityDetails?) {
    /**
     * Defaults to an ActivityDetails with no start time, so activity().details().startTime()
     * chains without null checks and yields null here.
     */
    fun details(): ActivityDetails = details ?: ActivityDetails(null)
  }

  data class ActivityDetails(val startTime: Any?) {
    fun startTime(): Any? = startTime
  }
}
