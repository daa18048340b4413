/*
 * Builds the GraphQL object type IrmaAwardsBillboardEntityTreatment once in a companion object. It
 * lists five interface types, taken from calls on other generated holders, in the order given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAwardsBillboardEntityTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaAwardsBillboardEntityTreatment").interfaces(listOf(getUrl.CompositeMetrics.CompositeMetrics(), getPostBodyContentType.putMetric.set(), Logger.CompositeMetrics.getMetric(), reportOnStartSession.getMetric.getMetric(), alertSender.CompositeMetrics.putMetric())).build()
  }
}
