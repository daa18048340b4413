package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LimitsErrorType`; callers reach it as LimitsErrorType.type().
 */
class LimitsErrorType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("LimitsErrorType").build()
    fun type(): ObjectType = descriptor
  }
}
