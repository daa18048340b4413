package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `startSession`; callers reach it as startSession.diff.putMetric().
 */
class startSession {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("startSession").build()
  }

  object diff {
    fun putMetric(): ObjectType = descriptor
  }
}
