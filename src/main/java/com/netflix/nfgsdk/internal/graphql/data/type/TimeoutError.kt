/*
 * Defines one object type that declares no interfaces, created once in the companion and returned
 * by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TimeoutError {
  companion object {
    private val objectType: ObjectType =
      ObjectType.Builder("NGPFriendship_FriendshipAlreadyExistsError").build()

    fun type(): ObjectType = objectType
  }
}
