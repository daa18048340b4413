/*
 * Holds the descriptor for the NGPLogoutOutcome GraphQL union with two member types, built once
 * and returned by both outcome() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPLogoutOutcome {
  public object Accessor {
    public fun outcome(): UnionType = NGPLogoutOutcome.outcome
  }

  public companion object {
    private val outcome: UnionType = UnionType(
        "NGPLogoutOutcome", available.diff.diff(), DiskBasedCache.set.putMetric()
    )

    public fun outcome(): UnionType = outcome
  }
}
