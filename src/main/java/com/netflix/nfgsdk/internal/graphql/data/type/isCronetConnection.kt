/*
 * Builds the ObjectType IrmaBoxShotEntityTreatment once, on first use. It declares the same four
 * interface types, in the same order, as isCanceled's descriptor, and getMetric() returns that
 * shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class isCronetConnection {
  public companion object getMetric {
    private val type: ObjectType =
        ObjectType.Builder("IrmaBoxShotEntityTreatment").interfaces(listOf(
            getUrl.CompositeMetrics.CompositeMetrics(),
            getPostBodyContentType.putMetric.set(),
            Logger.CompositeMetrics.getMetric(),
            reportOnStartSession.getMetric.getMetric())).build()

    /**
     * The type for this object
     */
    public fun getMetric(): ObjectType = type
  }
}
