package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpSocialRelation
import com.netflix.nfgsdk.internal.graphql.`data`.type.QueryType
import java.security.MessageDigest

/**
 * NgpSocialSummaries: how many players the current player has in each of their lists (friends,
 * received and sent invitations, blocks), as the social network's summaries request reads it. No
 * declared operation counts these lists, so the document is written in the style of the declared
 * friends query, and its id is the document's SHA-256.
 */
class SocialSummariesQuery : OperationWith<SocialSummariesQuery.Data>(
  OPERATION_ID, OPERATION_NAME, OPERATION_DOCUMENT, QueryType.type, SocialSummariesQuery.Data::class.java,
), Query<SocialSummariesQuery.Data> {
  data class Data(@field:ResponseName("ngpCurrentPlayer") val currentPlayer: CurrentPlayer?) : Query.Data

  data class CurrentPlayer(val __typename: String, val onCurrentPlayer: OnCurrentPlayer?)

  @ResponseName("NGPCurrentPlayer")
  data class OnCurrentPlayer(val id: String, val socialSummaries: List<Summary>?)

  /** The number of players ([count]) in one of the current player's lists. */
  data class Summary(val relation: NgpSocialRelation, val count: Int)

  // The query has no variables, so every instance is equal.
  override fun equals(other: Any?): Boolean = other is SocialSummariesQuery

  override fun hashCode(): Int = SocialSummariesQuery::class.hashCode()

  companion object {
    const val OPERATION_NAME: String = "NgpSocialSummaries"

    const val OPERATION_DOCUMENT: String =
      "query NgpSocialSummaries { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id socialSummaries { relation count } } } }"

    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
