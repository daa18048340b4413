/*
 * Builds the ObjectType descriptor NGPAchievement once, on first use of the companion, and every
 * call returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class hasHadResponseDelivered {
  public companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("NGPAchievement").build()

    /**
     * The type for this object
     */
    public fun CompositeMetrics(): ObjectType = type
  }
}
