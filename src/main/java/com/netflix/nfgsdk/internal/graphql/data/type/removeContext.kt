/*
 * Holds the descriptor for the GraphQL pagination object type, created once in the companion and
 * returned by its accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Object type `PageInfo` (pagination details).
 */
class removeContext {
  companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("PageInfo").build()

    fun diff(): ObjectType = type
  }
}
