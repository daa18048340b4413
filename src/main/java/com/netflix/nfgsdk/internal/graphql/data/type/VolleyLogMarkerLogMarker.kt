/*
 * Holds one required string input that, unlike the Optional-based inputs, must always be supplied.
 * Equality and hashing depend only on that string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class VolleyLogMarkerLogMarker(
  val playerId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VolleyLogMarkerLogMarker) return false
    if (playerId != other.playerId) return false
    return true
  }

  override fun hashCode(): Int = playerId.hashCode()

  override fun toString(): String =
      "NGPFriendship_RemoveFriendInput(playerId=$playerId)"
}
