/*
 * Registers the GraphQL object type NGPAccess, which implements a single interface, as a static
 * ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

public class NGPAccessType {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("NGPAccess").interfaces(listOf(Logger.CompositeMetrics.getMetric())).build()
  }
}
