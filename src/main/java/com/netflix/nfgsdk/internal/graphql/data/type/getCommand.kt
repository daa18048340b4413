package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getCommand`; callers reach it as getCommand.putMetric.putMetric().
 */
class getCommand {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getCommand").build()
  }

  object putMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
