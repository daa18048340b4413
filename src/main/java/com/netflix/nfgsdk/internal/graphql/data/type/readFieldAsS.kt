/*
 * Describes one GraphQL object type, with no interfaces, as a descriptor built once in the
 * companion and returned by its accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * `PinotArtworkButton` represents a Pinot Artwork Button.
 */
class readFieldAsS {
  companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("ab67034_PinotArtworkButton").build()

    fun CompositeMetrics(): ObjectType = type
  }
}
