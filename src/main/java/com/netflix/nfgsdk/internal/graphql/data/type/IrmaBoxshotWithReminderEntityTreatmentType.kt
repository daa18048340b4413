/*
 * Gives Apollo the ObjectType for IrmaBoxshotWithReminderEntityTreatment, whose interface list,
 * gathered with buildList, has the same four entries as the app-icon billboard treatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

public class IrmaBoxshotWithReminderEntityTreatmentType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IrmaBoxshotWithReminderEntityTreatment").interfaces(buildList<InterfaceType>{
        add(getUrl.CompositeMetrics.CompositeMetrics())
        add(getPostBodyContentType.putMetric.set())
        add(Logger.CompositeMetrics.getMetric())
        add(reportOnStartSession.getMetric.getMetric())
      }).build()

  }
}
