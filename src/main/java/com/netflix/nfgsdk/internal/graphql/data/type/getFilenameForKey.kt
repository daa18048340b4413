package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getFilenameForKey`; callers reach it as getFilenameForKey.getMetric.diff().
 */
class getFilenameForKey {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getFilenameForKey").build()
  }

  object getMetric {
    fun diff(): ObjectType = descriptor
  }
}
