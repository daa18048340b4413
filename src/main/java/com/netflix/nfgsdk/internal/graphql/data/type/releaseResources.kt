/*
 * Builds a GraphQL object type that implements four interfaces pulled from other companions. One
 * of them, from reportOnStartSession, also appears among the interfaces of the multi-title
 * billboard type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/**
 * Object type `IrmaAppIconEntityTreatment`.
 */
class releaseResources {
  companion object diff {
    private val type: ObjectType = ObjectType.Builder("IrmaAppIconEntityTreatment")
        .interfaces(listOf<InterfaceType>(getUrl.CompositeMetrics.CompositeMetrics(),
            getPostBodyContentType.putMetric.set(), Logger.CompositeMetrics.getMetric(),
            reportOnStartSession.getMetric.getMetric()))
        .build()

    fun set(): ObjectType = type
  }
}
