package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getSessionId`; callers reach it as getSessionId.diff.diff().
 */
class getSessionId {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getSessionId").build()
  }

  object diff {
    fun diff(): ObjectType = descriptor
  }
}
