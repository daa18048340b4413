/*
 * Holds the Apollo schema descriptor for the GraphQL object type UPIHandleUnavailableError and
 * returns it from set.set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CLUtils {
  companion object {
    /**
     * Both interface descriptors are read from other companions while this companion initializes.
     */
    val upiHandleUnavailableError: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("UPIHandleUnavailableError")
        .interfaces(listOf<com.apollographql.apollo.api.InterfaceType>(performNetworkRequest.getMetric.set(),
        AlertActionType.diff.set()))
        .build()
  }
  object set {
    fun set(): ObjectType = upiHandleUnavailableError
  }
}
