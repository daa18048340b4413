/*
 * Declares the GraphQL union NGPSocial_AcknowledgeNotificationOutcome, whose result can be either
 * of the two listed member types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPSocialAcknowledgeNotificationOutcomeType {
  public companion object {
    public val type: UnionType = UnionType("NGPSocial_AcknowledgeNotificationOutcome",
        
        isDone.getMetric.diff(),
        doGet.CompositeMetrics.putMetric()
        )

  }
}
