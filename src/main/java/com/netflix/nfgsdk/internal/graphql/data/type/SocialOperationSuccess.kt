package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SocialOperationSuccess`; callers reach it as SocialOperationSuccess.type().
 */
class SocialOperationSuccess {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("SocialOperationSuccess").build()
    fun type(): ObjectType = descriptor
  }
}
