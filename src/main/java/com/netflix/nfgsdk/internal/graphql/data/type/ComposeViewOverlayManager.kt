/*
 * Holds one shared UnionType for NGPStat_SubmitStatValueAsIntOutcome, whose three member object
 * types come from other types' companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class ComposeViewOverlayManager {
  public companion object getMetric {
    /**
     * Built once when the companion is first accessed, and putMetric() hands out that same
     * instance each time.
     */
    private val outcome: UnionType =
        UnionType(
        "NGPStat_SubmitStatValueAsIntOutcome",
        sendPriority.CompositeMetrics.set(),
            send.CompositeMetrics.getMetric(),
            closeQuietly.CompositeMetrics.set()
    )

    public fun putMetric(): UnionType = outcome
  }
}
