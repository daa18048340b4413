/*
 * Describes a GraphQL query that fetches presence for a list of player IDs, along with the Kotlin
 * types its response is read into. The query object supplies the operation text, name and id. It
 * writes its userIds variable through a separate variables adapter and returns a response adapter
 * that builds Data. Each returned Player carries __typename plus one nullable field for each
 * inline fragment in the document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PlayersPresenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PlayersPresenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PlayersPresenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.AppType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceStatus as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * userIds is bound to the non-null $userIds list of non-null IDs, and nothing here checks its size
 * or contents.
 */
data class PlayersPresenceQuery(
  val userIds: List<String>,
) : Query<PlayersPresenceQuery.Data> {
  override fun document(): String = documentText()

  override fun name(): String = "NgpPlayersPresence"

  override fun id(): String = "49dd24d8-9c25-42c1-8fea-756e7873c3ec"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing is delegated entirely to the generated adapter, which receives this
    // instance so it can read userIds.
    PlayersPresenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = PlayersPresenceQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named data and typed as the schema's query type. Its selection tree comes
    // from PlayersPresenceQuerySelections, so it has to stay in step with documentText.
    val builder = CompiledField.Builder("data",
    QueryType.Companion.getType() as CompiledType
    )
    return builder.selections(PlayersPresenceQuerySelections.root()).build()
  }

  override fun toString(): String = "NgpPlayersPresenceQuery(userIds=$userIds)"

  /**
   * ngpPlayers is nullable, so a null field and an empty list are two distinct results for callers
   * to handle.
   */
  data class Data(
    val ngpPlayers: List<Player>?,
  ) : Query.Data

  /**
   * NGPPlayer
   *
   * NGPPlayerNotFoundError
   *
   * NGPPlayerLookupError
   */
  data class Player(
    val __typename: String,
    val onNGPPlayer: OnNGPPlayer?,
    val onNGPPlayerNotFoundError: NotFoundError?,
    val onNGPPlayerLookupError: LookupError?,
  ) {
    override fun toString(): String =
        "NgpPlayer(__typename=$__typename, onNGPPlayer=$onNGPPlayer, onNGPPlayerNotFoundError=$onNGPPlayerNotFoundError, onNGPPlayerLookupError=$onNGPPlayerLookupError)"
  }

  /**
   * Holds the fields of the NGPPlayer fragment; presence can still be null even when the player
   * itself was found.
   */
  data class OnNGPPlayer(
    val id: String,
    val presence: Presence?,
  )

  /**
   * activeAt is typed Any? because no Kotlin type is mapped for it here, so callers must check its
   * runtime type before using it.
   */
  data class Presence(
    val status: PresenceStatus?,
    val activeAt: Any?,
    val app: App?,
    val isPlayingSameGame: Boolean?,
  )

  data class App(
    val type: AppType?,
    val title: String?,
  )

  data class NotFoundError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription?,
  ) {
    override fun toString(): String =
        "OnNGPPlayerNotFoundError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
  }

  /**
   * Selects the same fields as NotFoundError and differs only in which schema type matched and in
   * its nested description class.
   */
  data class LookupError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedMessage?,
  ) {
    override fun toString(): String =
        "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
  }

  data class LocalizedDescription(
    val value: String?,
  )

  /**
   * Has the same shape as LocalizedDescription, but each error fragment gets its own class so the
   * two branches keep separate types.
   */
  data class LocalizedMessage(
    val value: String?,
  ) {
    override fun toString(): String = "LocalizedDescription1(value=$value)"
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, so $userIds reaches the operation text instead of being
     * read as a Kotlin string template.
     */
    fun documentText() : String =
        "query NgpPlayersPresence(${'$'}userIds: [ID!]!) { ngpPlayers(playerIds: ${'$'}userIds) { __typename ... on NGPPlayer { id presence { status activeAt app { type title } isPlayingSameGame } } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }"

  }

}
