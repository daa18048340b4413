/*
 * Describes a GraphQL query with no variables that asks for the current player's received
 * friendship invitations, and supplies the pieces the Apollo runtime uses to run it: the operation
 * id, name and document text, a response adapter that parses JSON into Data, and a root field
 * whose selections come from a separate selections object. A parsed response nests Data,
 * NgpCurrentPlayer, OnNGPCurrentPlayer, FriendshipReceivedInvitation and Sender, and each sender
 * carries four fragment objects. The class holds no state, so instances are interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class NgpFriendshipInvitationsReceivedQuery : Query<NgpFriendshipInvitationsReceivedQuery.Data> {

  // The query has no variables, so every instance is equal
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Hashing the class rather than the instance keeps hashCode consistent with equals, which treats
   * all instances as equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The body is empty because the document declares no variables, so nothing is written to the
   * JSON writer.
   */
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ): Unit {
  }

  override fun adapter(): Adapter<Data> =
      com.netflix.nfgsdk.internal.graphql.data.adapters.NgpFriendshipInvitationsReceivedQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as QueryType, and its selection tree is the one the
   * response adapter is built against.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type
  ).selections(
      selections =
      com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipInvitationsReceivedQuerySelections.__root
  ).build()

  data class Data(
      val ngpCurrentPlayer: NgpCurrentPlayer?
  ) : Query.Data

  data class NgpCurrentPlayer(
      val __typename: String,
      val onNGPCurrentPlayer: OnNGPCurrentPlayer
  )

  /**
   * Holds the fields selected by the inline fragment on NGPCurrentPlayer in the document.
   */
  data class OnNGPCurrentPlayer(
      val id: String,
      val friendshipReceivedInvitations: List<FriendshipReceivedInvitation>
  )

  /**
   * createdAt and readAt are typed Any, so their values come through whatever custom scalar
   * adapters are in use; readAt is nullable while createdAt is not.
   */
  data class FriendshipReceivedInvitation(
      val createdAt: Any,
      val readAt: Any?,
      val sender: Sender
  )

  /**
   * Each fragment property holds the fields of one named fragment that the document spreads on the
   * sender, all defined on NGPPlayer.
   */
  data class Sender(
      val __typename: String,
      val playerFields: com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields,
      val presenceFields: com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields,
      val socialEvidenceFields: com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields,
      val blockFields: com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
  )

  companion object {
    const val OPERATION_ID: String = "d94192ee-594b-49f1-a35f-97cc748d592e"

    const val OPERATION_NAME: String = "NgpFriendshipInvitationsReceived"

    /**
     * The query text is joined with the four fragment definitions it spreads, because a GraphQL
     * document must define every fragment it uses; deleting a definition while its spread remains
     * makes the document invalid.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query NgpFriendshipInvitationsReceived { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipReceivedInvitations { createdAt readAt sender { __typename ...playerFields ...presenceFields ...socialEvidenceFields ...blockFields } } } } } "+
        " fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } } "+
        " fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } } "+
        " fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } } "+
        " fragment blockFields on NGPPlayer { block { status createdAt } }"
  }
}
