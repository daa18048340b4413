/*
 * Holds billboard data for one game: a required game id, an optional promo video and two optional
 * image assets, each asset with a nullable url and key.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class GameBillboard(
  val gameId: Int,
  val promoVideo: PromoVideo?,
  val heroImageAsset: HeroImageAsset?,
  val landscapeHeroImageAsset: LandscapeHeroImageAsset?,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val videoId: Int,
  )

  data class PromoVideo(
    val video: Video?,
  )

  data class HeroImageAsset(
    val url: String?,
    val key: String?,
  )

  data class LandscapeHeroImageAsset(
    val url: String?,
    val key: String?,
  )
}
