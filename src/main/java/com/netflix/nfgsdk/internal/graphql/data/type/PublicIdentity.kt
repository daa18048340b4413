package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PublicIdentity`; callers reach it as PublicIdentity.type.
 */
class PublicIdentity {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicIdentity").build()
  }
}
