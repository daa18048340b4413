/*
 * Defines the ObjectType for IrmaCreatorHomeSectionTreatment with three interfaces, a subset of
 * those the entity-treatment types list, created once in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

public class IrmaCreatorHomeSectionTreatmentType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IrmaCreatorHomeSectionTreatment").interfaces(buildList<InterfaceType>{
        add(getUrl.CompositeMetrics.CompositeMetrics())
        add(Logger.CompositeMetrics.getMetric())
        add(reportOnStartSession.getMetric.getMetric())
      }).build()

  }
}
