/*
 * Holds the schema descriptor for the EntityTag GraphQL object type, with no interfaces, built
 * once on companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class EntityTag {
  public object Accessor {
    public fun type(): ObjectType = EntityTag.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("EntityTag").build()

    public fun type(): ObjectType = type
  }
}
