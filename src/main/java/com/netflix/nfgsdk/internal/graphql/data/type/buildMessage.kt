package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `buildMessage`; callers reach it as buildMessage.getMetric.diff().
 */
class buildMessage {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("buildMessage").build()
  }

  object getMetric {
    fun diff(): ObjectType = descriptor
  }
}
