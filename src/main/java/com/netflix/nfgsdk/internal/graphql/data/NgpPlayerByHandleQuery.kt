/*
 * Describes one GraphQL query that looks up a player by an NGPPlayerInput, and the typed result it
 * parses into. The query object gives the Apollo runtime the operation text, name and id. It
 * writes its single variable through PlayerByHandleVariables and hands response parsing to
 * PlayerByHandleAdapters, which produces a Data tree rooted at NgpPlayer. The looked-up value may
 * be a player, a not-found error or a lookup error, so NgpPlayer keeps the typename plus one
 * nullable field per type condition. Each nested class writes its own equality and hashing over
 * all of its fields, so parsed results compare by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PlayerByHandleAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.PlayerByHandleVariables
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.PlayerByHandleSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerInput
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * As a data class, two queries built from equal handle inputs are equal and hash alike; the handle
 * is sent as the $handle variable, which the document declares non-null.
 */
data class NgpPlayerByHandleQuery(
  val handle: NGPPlayerInput,
) : Query<NgpPlayerByHandleQuery.Data> {

  companion object {
    /**
     * Returns the whole operation in one string: the ngpPlayer selection with three inline
     * fragments, followed by the five named fragments it spreads. Removing a fragment definition
     * while its spread remains would make the document invalid.
     */
    fun documentText(): String =
        "query NgpPlayerByHandle(\$handle: NGPPlayerInput!) { ngpPlayer(input: \$handle) { __typename ... on NGPPlayer { __typename ...playerFields ...presenceFields ...friendshipFields ...socialEvidenceFields ...blockFields } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment friendshipFields on NGPPlayer { friendship { status } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"

  }


  /**
   * Fixed operation identifier that Apollo can use to name the operation, for example for
   * persisted queries, so it belongs with this exact document text.
   */
  override fun id(): String = "4ea6d487-d06d-4ddf-872b-620f738595e7"

  override fun name(): String = "NgpPlayerByHandle"

  override fun document(): String = documentText()

  /**
   * Types the root as the schema's query root and attaches the selection tree from
   * PlayerByHandleSelections; Apollo's cache walks this tree, so it has to mirror the document's
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = QueryType.Type.compiledType()).selections(PlayerByHandleSelections.rootSelections()).build()

  /**
   * obj() wraps the Data adapter so it reads and writes the surrounding JSON object; parsing of
   * the branches and fragments happens inside PlayerByHandleAdapters.
   */
  override fun adapter(): Adapter<Data> = PlayerByHandleAdapters.DataAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    PlayerByHandleVariables.writeVariables(writer, this, customScalarAdapters)
  }

  /**
   * The top-level field is nullable, so a null ngpPlayer in the response reaches callers as null
   * rather than as an NgpPlayer.
   */
  data class Data(
    val ngpPlayer: NgpPlayer?,
  ) : Query.Data {
    companion object {
      const val VALUE: Int = 8
    }
  }

  /**
   * Result of the ngpPlayer field. __typename names the concrete type returned, and each nullable
   * on* field holds what the document selects under the matching type condition, so a caller
   * checks which one is non-null to tell a player from the two error cases.
   */
  @Suppress("LocalVariableName")
  class NgpPlayer(
    val __typename: String,
    val onNGPPlayer: OnNGPPlayer?,
    val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
    val onNGPPlayerLookupError: OnNGPPlayerLookupError?,
  ) {
    companion object {
      const val VALUE: Int = 8
    }

    override fun toString(): String =
        "NgpPlayer(__typename=$__typename, onNGPPlayer=$onNGPPlayer, onNGPPlayerNotFoundError=$onNGPPlayerNotFoundError, onNGPPlayerLookupError=$onNGPPlayerLookupError)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpPlayer) return false
      if (__typename != other.__typename) return false
      if (onNGPPlayer != other.onNGPPlayer) return false
      if (onNGPPlayerNotFoundError != other.onNGPPlayerNotFoundError) return false
      if (onNGPPlayerLookupError != other.onNGPPlayerLookupError) return false
      return true
    }

    /**
     * Uses a 31-multiplier hash over the same fields that equals compares, with null adding 0; for
     * example, a value whose three branches are all null hashes to __typename.hashCode() times
     * 29791, which is 31 cubed, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPPlayer?.hashCode() ?: 0)
      result = 31 * result + (onNGPPlayerNotFoundError?.hashCode() ?: 0)
      result = 31 * result + (onNGPPlayerLookupError?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Branch for an NGPPlayer result. The five fragment fields are non-null, one for each fragment
   * spread under the NGPPlayer condition, so all five are present whenever this branch exists.
   */
  @Suppress("LocalVariableName")
  class OnNGPPlayer(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val friendshipFields: FriendshipFields,
    val socialEvidenceFields: SocialEvidenceFields,
    val blockFields: BlockFields,
  ) {
    companion object {
      const val VALUE: Int = 8
    }

    override fun toString(): String =
        "OnNGPPlayer(__typename=$__typename, playerFields=$playerFields, presenceFields=$presenceFields, friendshipFields=$friendshipFields, socialEvidenceFields=$socialEvidenceFields, blockFields=$blockFields)"

    /**
     * Equality requires all five fragments to match, so it relies on each fragment class's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayer) return false
      if (__typename != other.__typename) return false
      if (playerFields != other.playerFields) return false
      if (presenceFields != other.presenceFields) return false
      if (friendshipFields != other.friendshipFields) return false
      if (socialEvidenceFields != other.socialEvidenceFields) return false
      if (blockFields != other.blockFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + playerFields.hashCode()
      result = 31 * result + presenceFields.hashCode()
      result = 31 * result + friendshipFields.hashCode()
      result = 31 * result + socialEvidenceFields.hashCode()
      result = 31 * result + blockFields.hashCode()
      return result
    }
  }

  /**
   * Branch for NGPPlayerNotFoundError; playerId is required, while the description object and its
   * value may each be null.
   */
  @Suppress("LocalVariableName")
  class OnNGPPlayerNotFoundError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription?,
  ) {
    override fun toString(): String =
        "OnNGPPlayerNotFoundError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayerNotFoundError) return false
      if (__typename != other.__typename) return false
      if (playerId != other.playerId) return false
      if (localizedDescription != other.localizedDescription) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + playerId.hashCode()
      result = 31 * result + (localizedDescription?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Same shape as the not-found branch, but typed with LocalizedDescription1, so the two error
   * branches use distinct description classes.
   */
  @Suppress("LocalVariableName")
  class OnNGPPlayerLookupError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription1?,
  ) {
    override fun toString(): String =
        "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayerLookupError) return false
      if (__typename != other.__typename) return false
      if (playerId != other.playerId) return false
      if (localizedDescription != other.localizedDescription) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + playerId.hashCode()
      result = 31 * result + (localizedDescription?.hashCode() ?: 0)
      return result
    }
  }

  @Suppress("LocalVariableName")
  class LocalizedDescription(
    val value: String?,
  ) {
    override fun toString(): String = "LocalizedDescription(value=$value)"

    /**
     * Because equals checks the exact class, a LocalizedDescription and a LocalizedDescription1
     * holding the same value are never equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedDescription) return false
      if (value != other.value) return false
      return true
    }

    /**
     * A null value hashes to 0, which agrees with equals treating two null values as equal.
     */
    override fun hashCode(): Int {
      var result = value?.hashCode() ?: 0
      return result
    }
  }

  @Suppress("LocalVariableName")
  class LocalizedDescription1(
    val value: String?,
  ) {
    override fun toString(): String = "LocalizedDescription1(value=$value)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedDescription1) return false
      if (value != other.value) return false
      return true
    }

    override fun hashCode(): Int {
      // Mirrors LocalizedDescription: a null value gives 0, otherwise the string's own hash.
      var result = value?.hashCode() ?: 0
      return result
    }
  }
}
