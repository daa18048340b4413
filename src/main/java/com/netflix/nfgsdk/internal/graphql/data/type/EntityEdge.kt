package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `EntityEdge`; callers reach it as EntityEdge.type.
 */
class EntityEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("EntityEdge").build()
  }
}
