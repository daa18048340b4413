/*
 * Describes the Apollo GraphQL query NgpFriendshipFriends, which reads the current player's id and
 * friendships, each with its created and read times and the friend's player and presence fields.
 * It takes no variables, so serializeVariables writes nothing and any two instances are
 * interchangeable. NgpFriendshipFriendsResponseAdapter.Data builds the nested Data classes from
 * the response. rootField attaches NgpFriendshipFriendsSelections to the root type so parsing
 * follows the same shape as queryText.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipFriendsResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipFriendsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync

class CpuFrequencyMetrics : Query<CpuFrequencyMetrics.Data> {
  override fun id(): String = "b0fd3c23-aaf7-4318-b2e0-e8ee906fda08"

  override fun document(): String = queryText()

  override fun name(): String = "NgpFriendshipFriends"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpFriendshipFriendsResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data", 
        FriendshipStatusAsync.Companion.type
    ).selections(NgpFriendshipFriendsSelections.root()).build()

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    // Compares runtime classes rather than using an is check, so an instance of a subclass is not
    // equal to this one.
    return other::class == this::class
  }

  /**
   * Hashes the class, so instances that equals accepts, which share a class, also share a hash
   * code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val ngpCurrentPlayer: NgpCurrentPlayer?
  ) : Query.Data

  data class NgpCurrentPlayer(
    val __typename: String,
    val onNGPCurrentPlayer: OnNGPCurrentPlayer
  )

  data class OnNGPCurrentPlayer(
    val id: String,
    val friendships: List<Friendship>
  )

  /**
   * createdAt and readAt are typed Any, so callers must inspect or cast them; readAt may be null
   * while createdAt may not.
   */
  data class Friendship(
    val createdAt: Any,
    val readAt: Any?,
    val player: Player
  )

  /**
   * playerFields and presenceFields are both read from the same player object, one for each
   * fragment spread in queryText.
   */
  data class Player(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields
  )

  companion object {
    /**
     * The profileIcon selection requests size SQUARE_320 and yields either a url or an error
     * message, depending on which of the two returned types arrives.
     */
    fun queryText(): String = "query NgpFriendshipFriends { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendships { createdAt readAt player { __typename ...playerFields ...presenceFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }"
  }
}
