/*
 * Builds the object type IrmaTallPanelEntityTreatment, which implements four interfaces, among
 * them the entity-treatment interface from reportOnStartSession.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Irma tall panel entity treatment.
 */
public class setCacheEntry {
  public companion object putMetric {
    /**
     * Same interface list as setConnected, so both Irma treatments share these four interfaces.
     */
    private val type: ObjectType = ObjectType.Builder("IrmaTallPanelEntityTreatment")
        .interfaces(listOf(getUrl.CompositeMetrics.CompositeMetrics(), getPostBodyContentType.putMetric.set(),
        Logger.CompositeMetrics.getMetric(), reportOnStartSession.getMetric.getMetric()))
        .build()

    public fun getMetric(): ObjectType = type
  }
}
