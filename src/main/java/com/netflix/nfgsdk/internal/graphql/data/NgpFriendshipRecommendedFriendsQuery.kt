/*
 * Defines an Apollo GraphQL query, with no variables, that fetches the current player's friend
 * recommendations. Each recommendation carries its reason and the recommended player's profile,
 * presence, social-evidence and block data. document() returns the operation text held in the
 * companion object, and rootField() supplies the compiled selections rooted at the Query type.
 * adapter() parses a response into the nested Data classes. Because there are no variables,
 * serializeVariables writes nothing and equality depends only on the class.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.RecommendedFriendsResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.RecommendedFriendsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipRecommendationReason
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class NgpFriendshipRecommendedFriendsQuery : Query<NgpFriendshipRecommendedFriendsQuery.Data> {
  /**
   * The id is a constant, so every instance reports the same operation id.
   */
  override fun id(): String = "cc1b253c-0c0a-439d-9c12-0a74e50a992c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpFriendshipRecommendedFriends"

  // Without variables, two instances are equal whenever they are of the same class.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash is class-based to match equals, so all instances hash alike and the equals/hashCode
   * contract holds.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * obj() wraps the field adapter so that it reads and writes the fields inside an enclosing JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = RecommendedFriendsResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type
  ).selections(RecommendedFriendsSelections.getRoot()).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  data class Data(
    val ngpCurrentPlayer: NgpCurrentPlayer?
  ) : Query.Data

  /**
   * onNGPCurrentPlayer is non-null, so the model requires the NGPCurrentPlayer fields whenever
   * ngpCurrentPlayer itself is present.
   */
  data class NgpCurrentPlayer(
    val __typename: String,
    val onNGPCurrentPlayer: OnNGPCurrentPlayer
  )

  data class OnNGPCurrentPlayer(
    val id: String,
    val friendshipRecommendations: List<FriendshipRecommendation>
  )

  data class FriendshipRecommendation(
    val recommendationReason: FriendshipRecommendationReason,
    val player: Player
  )

  /**
   * The four fragment properties are all non-null and mirror the four fragment spreads on player
   * in the document.
   */
  data class Player(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val socialEvidenceFields: SocialEvidenceFields,
    val blockFields: BlockFields
  )

  companion object {
    /**
     * The fragment definitions follow the query in the same string because the spreads inside the
     * query must resolve within one document. Edits here must be kept in step with the selections
     * and adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NgpFriendshipRecommendedFriends { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipRecommendations { recommendationReason player { __typename ...playerFields ...presenceFields ...socialEvidenceFields ...blockFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
  }
}
