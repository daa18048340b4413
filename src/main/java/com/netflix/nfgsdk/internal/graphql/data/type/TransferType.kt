/*
 * Defines a union type over three member object types obtained from other holders, built once in
 * the companion and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class TransferType {
  companion object {
    private val unionType: UnionType =
      UnionType("UPIHandleAvailabilityOutcome", BridgeMessageDirection.getMetric.getMetric(),
          SourceCodeReference.diff.set(), CLUtils.set.set())

    fun type(): UnionType = unionType
  }
}
