/*
 * Builds the Apollo ObjectType for NGPAccessDeniedError once and returns that same instance on
 * each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getPriority {
  public companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("NGPAccessDeniedError").build()

    public fun CompositeMetrics(): ObjectType = type
  }
}
