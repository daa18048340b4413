/*
 * Describes the GraphQL object type IrmaAppIconBillboardEntityTreatment for Apollo, together with
 * the four interfaces it implements; the ObjectType is built once when the companion object
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

public class IrmaAppIconBillboardEntityTreatmentType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IrmaAppIconBillboardEntityTreatment").interfaces(buildList<InterfaceType>{
        add(getUrl.CompositeMetrics.CompositeMetrics())
        add(getPostBodyContentType.putMetric.set())
        add(Logger.CompositeMetrics.getMetric())
        add(reportOnStartSession.getMetric.getMetric())
      }).build()

  }
}
