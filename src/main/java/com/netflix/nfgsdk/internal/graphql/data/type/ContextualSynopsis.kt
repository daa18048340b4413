package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ContextualSynopsis`; callers reach it as ContextualSynopsis.type.
 */
class ContextualSynopsis {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContextualSynopsis").build()
  }
}
