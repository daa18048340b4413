package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PublicUserHandle`; callers reach it as PublicUserHandle.type.
 */
class PublicUserHandle {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicUserHandle").build()
  }
}
