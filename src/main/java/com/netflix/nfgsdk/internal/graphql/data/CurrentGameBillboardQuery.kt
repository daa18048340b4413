/*
 * Defines a GraphQL query that fetches the current platform game's ids and one artwork image,
 * chosen by caller-given artwork params, along with gateway request details. The query supplies a
 * fixed id, name and document text. Its one variable is written by the variables adapter. Replies
 * are parsed by the response adapter into the nested data classes below, using the root
 * selections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentGameBillboardQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentGameBillboardQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.CurrentGameBillboardQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync

data class CurrentGameBillboardQuery(
  val imageParamsForAnimatedGameBillboard: ArtworkParams
) : Query<CurrentGameBillboardQuery.Data> {
  override fun id(): String = "39aa6b91-ff3b-453e-b780-1a8e1343d690"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "currentGameBillboard"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the query itself is handed over, so imageParamsForAnimatedGameBillboard is the only
    // value written.
    CurrentGameBillboardQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply's data object.
   */
  override fun adapter(): Adapter<Data> = CurrentGameBillboardQueryResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = FriendshipStatusAsync.Companion.objectType()
  ).selections(CurrentGameBillboardQuerySelections.root()).build()

  /**
   * Both fields are nullable, so either top-level result can come back null.
   */
  data class Data(
    val ngpCurrentPlatformGame: NgpCurrentPlatformGame?,
    val gatewayRequestDetails: GatewayRequestDetails?
  ) : Query.Data

  data class NgpCurrentPlatformGame(
    val game: Game?
  )

  data class Game(
    val gameId: Int,
    val unifiedEntityId: String,
    val heroImageAsset: HeroImageAsset?
  )

  /**
   * Filled from the heroImageAsset alias for artwork(params: ...), so the alias, not the field
   * name, is the response key.
   */
  data class HeroImageAsset(
    val url: String?,
    val key: String?
  )

  data class GatewayRequestDetails(
    val __typename: String,
    val requestId: String?
  )

  companion object {
    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not treat the variable reference as
     * string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query currentGameBillboard(${'$'}imageParamsForAnimatedGameBillboard: ArtworkParams!) { ngpCurrentPlatformGame { game { gameId unifiedEntityId heroImageAsset: artwork(params: ${'$'}imageParamsForAnimatedGameBillboard) { url key } } } gatewayRequestDetails { __typename requestId } }"
  }
}
