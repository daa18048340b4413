/*
 * Describes a GraphQL union type whose two member types come from accessors on other classes; it
 * is created once and returned by unionType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class StatDbRecord {
  companion object {
    private val type: UnionType = UnionType(
      "UPIHandleConfigurationOutcome",
      ErrorReason.diff.set(),
      onNetworkError.CompositeMetrics.set()
    )

    fun unionType(): UnionType = type
  }
}
