package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `GameArtwork` (on Game): the game's icon artwork, key and url.
 */
data class GameArtwork(
  val artwork: Artwork?,
) : Fragment.Data {
  data class Artwork(
    val key: String?,
    val url: String?,
  )
}
