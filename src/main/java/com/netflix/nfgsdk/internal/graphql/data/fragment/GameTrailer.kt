/*
 * Models a game's recommended trailer as nested immutable fragment data. GameTrailer holds a game
 * id and an optional RecommendedTrailer, which wraps an optional Video, which in turn carries
 * optional Artwork and OnViewable runtime data. Each class compares and hashes by value, so two
 * trees are equal only when every level matches, and toString prints the whole tree.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class GameTrailer(
  val gameId: Int,
  val recommendedTrailer: RecommendedTrailer?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameTrailer) return false

    if (gameId != other.gameId) return false
    if (recommendedTrailer != other.recommendedTrailer) return false

    return true
  }

  override fun hashCode(): Int {
    // For example, gameId 5 with no trailer hashes to 31 * 5 + 0 = 155, since an Int hashes to
    // itself.
    var result = gameId.hashCode()
    result = 31 * result + (recommendedTrailer?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "GameTrailer(gameId=$gameId, recommendedTrailer=$recommendedTrailer)"
  }

  class RecommendedTrailer(
    val video: Video?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RecommendedTrailer) return false

      if (video != other.video) return false

      return true
    }

    override fun hashCode(): Int {
      return video?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "RecommendedTrailer(video=$video)"
    }
  }

  class Video(
    val __typename: String,
    val videoId: Int,
    val artwork: Artwork?,
    val onViewable: OnViewable?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Video) return false

      // The type name takes part in equality, so two videos with the same videoId but different
      // __typename values are not equal.
      if (__typename != other.__typename) return false
      if (videoId != other.videoId) return false
      if (artwork != other.artwork) return false
      if (onViewable != other.onViewable) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + videoId.hashCode()
      result = 31 * result + (artwork?.hashCode() ?: 0)
      result = 31 * result + (onViewable?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Video(__typename=$__typename, videoId=$videoId, artwork=$artwork, " +
          "onViewable=$onViewable)"
    }
  }

  class Artwork(
    val url: String?,
    val key: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork) return false

      if (url != other.url) return false
      if (key != other.key) return false

      return true
    }

    override fun hashCode(): Int {
      // A missing url starts the fold at 0, so Artwork(null, null) hashes to 0.
      var result = url?.hashCode() ?: 0
      result = 31 * result + (key?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Artwork(url=$url, key=$key)"
    }
  }

  class OnViewable(
    /**
     * Total runtime of the video, in seconds.
     */
    val runtimeSec: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnViewable) return false

      if (runtimeSec != other.runtimeSec) return false

      return true
    }

    override fun hashCode(): Int {
      // The runtime itself is the hash, so 0 seconds and a null runtime share hash 0, while equals
      // still tells them apart.
      return runtimeSec ?: 0
    }

    override fun toString(): String {
      return "OnViewable(runtimeSec=$runtimeSec)"
    }
  }
}
