/*
 * Builds the descriptor for one GraphQL object type once, when the companion is first used, and
 * its accessor returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Object type `NGPLinks_GeneratedLink`.
 */
class read {
  companion object putMetric {
    private val type: ObjectType = ObjectType.Builder("NGPLinks_GeneratedLink").build()

    fun CompositeMetrics(): ObjectType = type
  }
}
