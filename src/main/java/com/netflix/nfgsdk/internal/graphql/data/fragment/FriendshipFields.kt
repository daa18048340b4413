/*
 * Holds the friendship fragment as a wrapper around one Friendship carrying only a
 * FriendshipStatus, with hand-written equality, hashing and text form over those properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus

data class FriendshipFields(
  val friendship: Friendship
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FriendshipFields) return false

    if (friendship != other.friendship) return false

    return true
  }

  override fun hashCode(): Int {
    return friendship.hashCode()
  }

  override fun toString(): String = "FriendshipFields(friendship=$friendship)"

  data class Friendship(
    val status: FriendshipStatus
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Friendship) return false

      // Statuses are compared by reference, not by equals.
      if (status !== other.status) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash is the status hash alone, so equal statuses give equal hashes.
      return status.hashCode()
    }

    override fun toString(): String = "Friendship(status=$status)"
  }
}
