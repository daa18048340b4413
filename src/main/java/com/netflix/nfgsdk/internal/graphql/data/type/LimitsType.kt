package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LimitsType`; callers reach it as LimitsType.type().
 */
class LimitsType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("LimitsType").build()
    fun type(): ObjectType = descriptor
  }
}
