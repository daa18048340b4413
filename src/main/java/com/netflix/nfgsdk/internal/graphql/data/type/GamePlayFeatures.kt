/*
 * Holds the schema descriptor for the GamePlayFeatures GraphQL object type, without interfaces,
 * created once and shared by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class GamePlayFeatures {
  public object Accessor {
    public fun type(): ObjectType = GamePlayFeatures.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("GamePlayFeatures").build()

    public fun type(): ObjectType = type
  }
}
