package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpPresenceStatus
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpSocialRelation
import com.netflix.nfgsdk.internal.graphql.`data`.type.QueryType
import java.security.MessageDigest

/**
 * NgpSocialPlayersPage: one page of the current player's players in one [relation], the players
 * after the edge whose cursor is [after] (from the first when null), as the social network's paged
 * list requests read it. No declared operation pages these lists, so the document is written in
 * the style of the declared friends query (the same playerFields and presenceFields fragments), and
 * its id is the document's SHA-256, as Apollo computes persisted-query ids.
 */
class SocialPlayersPageQuery(
  val relation: NgpSocialRelation,
  val after: String?,
) : OperationWith<SocialPlayersPageQuery.Data>(
  OPERATION_ID, OPERATION_NAME, OPERATION_DOCUMENT, QueryType.type, SocialPlayersPageQuery.Data::class.java,
), Query<SocialPlayersPageQuery.Data> {
  data class Data(@field:ResponseName("ngpCurrentPlayer") val currentPlayer: CurrentPlayer?) : Query.Data

  data class CurrentPlayer(val __typename: String, val onCurrentPlayer: OnCurrentPlayer?)

  @ResponseName("NGPCurrentPlayer")
  data class OnCurrentPlayer(val id: String, @field:ResponseName("socialPlayersPage") val page: Page?)

  data class Page(val edges: List<Edge>, val pageInfo: PageInfo)

  /** One player of the list; [createdAt] is when the friendship, invitation or block was made. */
  data class Edge(val cursor: String, val createdAt: Any?, val player: Player)

  data class Player(
    val __typename: String,
    val id: String,
    val publicIdentity: PublicIdentity?,
    val profileIcon: ProfileIcon?,
    val presence: Presence?,
  )

  data class PublicIdentity(val handle: Handle?)

  data class Handle(val fullHandle: String?)

  data class ProfileIcon(val __typename: String, val url: String?)

  data class Presence(val status: NgpPresenceStatus?, val app: App?, val activeAt: Any?)

  data class App(val game: Game?)

  data class Game(val gameId: Int?, val title: String?)

  data class PageInfo(val endCursor: String?, val hasNextPage: Boolean)

  companion object {
    const val OPERATION_NAME: String = "NgpSocialPlayersPage"

    const val OPERATION_DOCUMENT: String =
      "query NgpSocialPlayersPage(\$relation: NGPSocialRelation!, \$after: String) { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id socialPlayersPage(relation: \$relation, after: \$after) { edges { cursor createdAt player { __typename ...playerFields ...presenceFields } } pageInfo { endCursor hasNextPage } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }"

    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
