/*
 * Builds the object type IrmaBannerWithTrailerEntityTreatment, which implements four interfaces,
 * and returns it from diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Irma banner with trailer entity treatment.
 */
public class setConnected {
  public companion object putMetric {
    /**
     * Same interface list as setCacheEntry, including the entity-treatment interface from
     * reportOnStartSession.
     */
    private val type: ObjectType = ObjectType.Builder("IrmaBannerWithTrailerEntityTreatment")
        .interfaces(listOf(getUrl.CompositeMetrics.CompositeMetrics(), getPostBodyContentType.putMetric.set(),
        Logger.CompositeMetrics.getMetric(), reportOnStartSession.getMetric.getMetric()))
        .build()

    public fun diff(): ObjectType = type
  }
}
