/*
 * Builds one private GraphQL object type descriptor with a single interface; objectType() and
 * diff.set() both hand back that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SourceCodeReference {
  companion object {
    private val type: ObjectType = ObjectType.Builder("UPIHandleUnavailable")
        .interfaces(listOf(performNetworkRequest.getMetric.set()))
        .build()

    fun objectType(): ObjectType = type
  }
  object diff {
    fun set(): ObjectType = type
  }
}
