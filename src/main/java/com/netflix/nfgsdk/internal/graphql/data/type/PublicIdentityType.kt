package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PublicIdentityType`; callers reach it as PublicIdentityType.Companion.type.
 */
class PublicIdentityType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicIdentityType").build()
  }
}
