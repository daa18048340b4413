package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `EntityConnection`; callers reach it as EntityConnection.type.
 */
class EntityConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("EntityConnection").build()
  }
}
