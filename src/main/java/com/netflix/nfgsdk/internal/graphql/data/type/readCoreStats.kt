/*
 * Holds a single GraphQL object type descriptor, built once when the companion initializes and
 * returned unchanged by its one accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Object type `AB74220_PinotHawkinsIconButton`.
 */
class readCoreStats {
  companion object set {
    private val type: ObjectType = ObjectType.Builder("AB74220_PinotHawkinsIconButton").build()

    fun putMetric(): ObjectType = type
  }
}
