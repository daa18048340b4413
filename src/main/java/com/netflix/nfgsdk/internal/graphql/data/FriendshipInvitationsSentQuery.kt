/*
 * Describes a GraphQL query with no variables that asks for the current player's sent friendship
 * invitations, each with a creation time and receiver details. Apollo sends the text from
 * documentText and the operation id, then the response adapter turns the JSON into the Data tree
 * below. The rootField selections describe the same shape. Instances hold no state, so they carry
 * no variables and compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipInvitationsSentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.selections.FriendshipInvitationsSentQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class FriendshipInvitationsSentQuery : Query<FriendshipInvitationsSentQuery.Data> {
  override fun name(): String = "NgpFriendshipInvitationsSent"

  override fun document(): String = documentText()

  override fun id(): String = "491d7026-b6bf-4918-9e0c-bc76544691b3"

  override fun adapter(): Adapter<Data> = FriendshipInvitationsSentResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type())
      .selections(FriendshipInvitationsSentQuerySelections.root())
      .build()

  /**
   * The operation declares no variables, so nothing is written and withDefaultValues has no
   * effect.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * With no fields, any two instances of the same runtime class are equal, and hashCode matches by
   * hashing that class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * ngpCurrentPlayer is null whenever the response gives no current player.
   */
  data class Data(
    val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) : Query.Data

  data class NgpCurrentPlayer(
    val __typename: String,
    val onNGPCurrentPlayer: OnNGPCurrentPlayer,
  )

  /**
   * Holds the fields selected by the inline fragment on NGPCurrentPlayer, and it is non-null in
   * this model.
   */
  data class OnNGPCurrentPlayer(
    val id: String,
    val friendshipSentInvitations: List<FriendshipSentInvitation>,
  )

  /**
   * createdAt is typed Any, so callers must cast it to whatever the response adapter produces.
   */
  data class FriendshipSentInvitation(
    val createdAt: Any,
    val receiver: Receiver,
  )

  /**
   * Player details come from the shared playerFields fragment: id, full handle, and a profile icon
   * requested at SQUARE_320.
   */
  data class Receiver(
    val __typename: String,
    val playerFields: PlayerFields,
  )

  companion object {
    /**
     * The fragment definition is appended to the query string so that ...playerFields resolves,
     * and this text must stay in step with the Data classes and the response adapter.
     */
    fun documentText(): String = "query NgpFriendshipInvitationsSent { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipSentInvitations { createdAt receiver { __typename ...playerFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
  }
}
