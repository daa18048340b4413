/*
 * Holds a nullable content-advisory fragment for a game: a rating certificate and board, a
 * maturity level and descriptions, and a nullable list of reasons, each with an icon id and text.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class GameContentAdvisory(
  val contentAdvisory: ContentAdvisory?
) : Fragment.Data {
  data class ContentAdvisory(
    val certificationValue: String?,
    val certificationRatingId: Int?,
    val boardId: Int?,
    val boardName: String?,
    val i18nRating: String?,
    val maturityLevel: Int?,
    val reasons: List<Reason>?,
    val maturityDescription: String?,
    val shortDescription: String?
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class Reason(
    val iconId: Int?,
    val text: String?
  )
}
