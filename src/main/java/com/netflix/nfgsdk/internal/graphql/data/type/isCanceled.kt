/*
 * Builds the ObjectType IrmaTitleCardWithCharacterEntityTreatment once, on first use. It declares
 * four interface types fetched from other companions, which are initialized first if they have not
 * been already, and CompositeMetrics() returns the result.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class isCanceled {
  public companion object CompositeMetrics {
    private val type: ObjectType =
        ObjectType.Builder("IrmaTitleCardWithCharacterEntityTreatment").interfaces(listOf(
            getUrl.CompositeMetrics.CompositeMetrics(),
            getPostBodyContentType.putMetric.set(),
            Logger.CompositeMetrics.getMetric(),
            reportOnStartSession.getMetric.getMetric())).build()

    /**
     * The type for this object
     */
    public fun CompositeMetrics(): ObjectType = type
  }
}
