package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgressTypes`; callers reach it as NGPProgressTypes.Mutation.type().
 */
class NGPProgressTypes {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPProgressTypes").build()
  }

  object Mutation {
    fun type(): ObjectType = descriptor
  }
}
