/*
 * Holds the schema descriptor for the NGPFriendship_Friendship GraphQL object type, without
 * interfaces, created once and shared by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPFriendshipFriendship {
  public object Accessor {
    public fun type(): ObjectType = NGPFriendshipFriendship.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("NGPFriendship_Friendship").build()

    public fun type(): ObjectType = type
  }
}
