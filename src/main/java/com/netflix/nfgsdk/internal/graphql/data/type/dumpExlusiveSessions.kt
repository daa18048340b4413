package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `dumpExlusiveSessions`; callers reach it as dumpExlusiveSessions.diff.set().
 */
class dumpExlusiveSessions {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("dumpExlusiveSessions").build()
  }

  object diff {
    fun set(): ObjectType = descriptor
  }
}
