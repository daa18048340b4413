/*
 * Describes one batch GraphQL query that fetches social data for a list of player ids in a single
 * request. serializeVariables writes userIds, the adapter decodes the reply into Data, and
 * rootField supplies the selection tree for the response. Each list entry is a union picked by
 * __typename. A found player carries five fragments: identity with profile icon, presence,
 * friendship, social evidence and block. The two error variants carry the playerId and an optional
 * localized description.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpPlayersSocialResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpPlayersSocialVariables
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayersSocialSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Types

public data class NgpPlayersSocialQuery(
  val userIds: List<String>,
) : Query<NgpPlayersSocialQuery.Data> {
  public override fun id(): String = "a04eb32f-9633-4c7d-8d34-00d9aaf95c55"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "NgpPlayersSocial"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    NgpPlayersSocialVariables.write(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> =
      NgpPlayersSocialResponseAdapter.NgpPlayersSocialData.obj()

  public override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
            name = "data",
            type = Types.Query.queryType()
        )
    return builder.selections(NgpPlayersSocialSelections.rootSelections()).build()
  }

  /**
   * Both the list and its entries are nullable, so callers must handle a missing list as well as
   * null items.
   */
  public data class Data(
    public val ngpPlayers: List<NgpPlayer?>?,
  ) : Query.Data

  /**
   * At most one of the three on* fields can be non-null because each matches a distinct concrete
   * __typename. A typename matching none of them leaves all three null.
   */
  public data class NgpPlayer(
    public val __typename: String,
    public val onNGPPlayer: OnNGPPlayer?,
    public val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
    public val onNGPPlayerLookupError: OnNGPPlayerLookupError?,
  )

  /**
   * All five fragment fields are non-null because each fragment targets NGPPlayer itself, so they
   * all apply whenever this inline fragment matches.
   */
  public data class OnNGPPlayer(
    public val __typename: String,
    public val playerFields: PlayerFields,
    public val presenceFields: PresenceFields,
    public val friendshipFields: FriendshipFields,
    public val socialEvidenceFields: SocialEvidenceFields,
    public val blockFields: BlockFields,
  )

  public data class OnNGPPlayerNotFoundError(
    public val __typename: String,
    public val playerId: String,
    public val localizedDescription: LocalizedDescription?,
  )

  public data class OnNGPPlayerLookupError(
    public val __typename: String,
    public val playerId: String,
    public val localizedDescription: LocalizedDescription1?,
  )

  /**
   * The two error variants each get their own description class despite the identical shape, and
   * this one belongs to OnNGPPlayerNotFoundError.
   */
  public data class LocalizedDescription(
    public val `value`: String?,
  )

  // Description of an OnNGPPlayerLookupError
  public data class LocalizedDescription1(
    public val `value`: String?,
  )

  public companion object {
    /**
     * The fragment definitions follow the operation in the same string, so the spreads can be
     * resolved from this text alone. profileIcon always asks for the SQUARE_320 size.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query NgpPlayersSocial(\$userIds: [ID!]!) { ngpPlayers(playerIds: \$userIds) { __typename ... on NGPPlayer { __typename ...playerFields ...presenceFields ...friendshipFields ...socialEvidenceFields ...blockFields } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment friendshipFields on NGPPlayer { friendship { status } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
  }
}
