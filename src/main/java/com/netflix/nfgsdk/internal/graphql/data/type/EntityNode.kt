package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `EntityNode`; callers reach it as EntityNode.type.
 */
class EntityNode {
  companion object {
    val type: ObjectType = ObjectType.Builder("EntityNode").build()
  }
}
