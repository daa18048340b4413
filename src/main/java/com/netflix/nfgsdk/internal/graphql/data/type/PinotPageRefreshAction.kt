/*
 * Declares the Apollo descriptor for the object type PinotPageRefreshAction, which implements the
 * same two interfaces as the Pinot navigation actions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPageRefreshAction {
  companion object  {
    val type: ObjectType = ObjectType.Builder("PinotPageRefreshAction")
        .interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics(), RegisterForPushNotifications.putMetric.set()))
        .build()
  }
}
