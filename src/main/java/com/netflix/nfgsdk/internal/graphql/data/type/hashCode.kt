/*
 * Describes the object type AB71816_PinotContainerSection, which implements two interface types
 * taken from other companions. type() and getMetric() return the same instance, built on first
 * use.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class hashCode {
  public companion object diff {
    fun type(): ObjectType = type
    private val type: ObjectType =
        ObjectType.Builder("AB71816_PinotContainerSection").interfaces(listOf(
            Logger.CompositeMetrics.getMetric(),
            dumpSession.CompositeMetrics.putMetric())).build()

    /**
     * The type for this object
     */
    public fun getMetric(): ObjectType = type
  }
}
