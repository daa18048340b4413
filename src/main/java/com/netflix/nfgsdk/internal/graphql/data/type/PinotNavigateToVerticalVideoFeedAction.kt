/*
 * Declares the Apollo descriptor for the object type PinotNavigateToVerticalVideoFeedAction. It
 * implements the two interfaces shared by the Pinot actions, plus a third one returned by the last
 * call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToVerticalVideoFeedAction {
  companion object  {
    val type: ObjectType = ObjectType.Builder("PinotNavigateToVerticalVideoFeedAction")
        .interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics(), RegisterForPushNotifications.putMetric.set(),
            OpenView.getMetric.diff()))
        .build()
  }
}
