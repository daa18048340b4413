/*
 * Declares the GraphQL union LoginOutcome, whose value may be any of the three listed member
 * types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class LoginOutcomeType {
  public companion object {
    public val type: UnionType = UnionType("LoginOutcome",
        
        getBodyContentType.getMetric.CompositeMetrics(),
        getBody.getMetric.putMetric(),
        onNext.diff.set()
        )

  }
}
