/*
 * Holds the descriptor for the NGPAchievement_MarkAsReadOutcome GraphQL union, whose three member
 * types are passed after the name, built once and returned by both outcome() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPAchievementMarkAsReadOutcome {
  public object Accessor {
    public fun outcome(): UnionType = NGPAchievementMarkAsReadOutcome.outcome
  }

  public companion object {
    private val outcome: UnionType = UnionType(
        "NGPAchievement_MarkAsReadOutcome", getRequestAnnotations.putMetric.diff(),
        setFtlSession.diff.getMetric(), getResponseSizeInBytes.putMetric.set()
    )

    public fun outcome(): UnionType = outcome
  }
}
