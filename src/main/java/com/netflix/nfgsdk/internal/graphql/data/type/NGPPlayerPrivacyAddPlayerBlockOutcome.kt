/*
 * Holds the descriptor for the NGPPlayerPrivacy_AddPlayerBlockOutcome GraphQL union, listing four
 * member object types after the name; it is built once and returned by both outcome() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPPlayerPrivacyAddPlayerBlockOutcome {
  public object Accessor {
    public fun outcome(): UnionType = NGPPlayerPrivacyAddPlayerBlockOutcome.outcome
  }

  public companion object {
    private val outcome: UnionType = UnionType(
        "NGPPlayerPrivacy_AddPlayerBlockOutcome", setEntityIfNonEmptyBody.putMetric.set(),
        createConnection.CompositeMetrics.putMetric(), createHttpRequest.CompositeMetrics.diff(),
        parseCacheHeaders.set.diff()
    )

    public fun outcome(): UnionType = outcome
  }
}
