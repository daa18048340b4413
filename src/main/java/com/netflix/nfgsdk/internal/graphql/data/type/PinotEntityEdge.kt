/*
 * Builds Apollo's descriptor for the GraphQL object type PinotEntityEdge once; type() returns that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityEdge").build()

    fun type(): ObjectType = type
  }
}
