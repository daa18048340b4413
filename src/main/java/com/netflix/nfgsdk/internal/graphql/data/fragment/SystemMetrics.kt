/*
 * Holds a nullable Artwork, a pair of nullable key and url strings, as Apollo fragment data. Its
 * equals, hashCode and toString are value based, so two instances built from equal data compare
 * equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class SystemMetrics(
  val artwork: Artwork?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SystemMetrics) {
      return false
    }
    if (artwork != other.artwork) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // A null artwork hashes to 0.
    return artwork?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "GameArtwork(artwork=$artwork)"
  }

  class Artwork(
    val key: String?,
    val url: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Artwork) {
        return false
      }
      if (key != other.key) {
        return false
      }
      if (url != other.url) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = key?.hashCode() ?: 0
      // Combines the values as 31 * hash(key) + hash(url), counting null as 0. For example, key
      // null and a url whose hash is 7 gives 31 * 0 + 7 = 7.
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Artwork(key=$key, url=$url)"
    }
  }
}
