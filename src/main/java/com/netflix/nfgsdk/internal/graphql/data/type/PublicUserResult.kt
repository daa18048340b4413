package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PublicUserResult`; callers reach it as PublicUserResult.type.
 */
class PublicUserResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicUserResult").build()
  }
}
