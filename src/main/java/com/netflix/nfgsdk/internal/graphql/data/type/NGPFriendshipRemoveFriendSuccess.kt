/*
 * Holds the schema descriptor for the NGPFriendship_RemoveFriendSuccess GraphQL object type,
 * without interfaces, created once and shared by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPFriendshipRemoveFriendSuccess {
  public object Accessor {
    public fun type(): ObjectType = NGPFriendshipRemoveFriendSuccess.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendSuccess").build()

    public fun type(): ObjectType = type
  }
}
