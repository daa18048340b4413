/*
 * Builds the Apollo ObjectType for the GraphQL type PinotTextEntity once and returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getParentView {
  public companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("PinotTextEntity").build()

    public fun CompositeMetrics(): ObjectType = type
  }
}
