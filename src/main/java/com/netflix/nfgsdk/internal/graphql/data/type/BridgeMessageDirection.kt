/*
 * Holds the compiled GraphQL object type UPIHandleAvailable, which the nested getMetric accessor
 * also returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BridgeMessageDirection {
  companion object {
    val type = ObjectType.Builder("UPIHandleAvailable").build()
  }
  object getMetric {
    fun getMetric(): ObjectType = type
  }
}
