/*
 * Declares the Apollo descriptor for the object type PinotNavigateToNetflixAppAction, which
 * implements the same two interfaces as the other Pinot navigation actions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToNetflixAppAction {
  companion object  {
    val type: ObjectType = ObjectType.Builder("PinotNavigateToNetflixAppAction")
        .interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics(), RegisterForPushNotifications.putMetric.set()))
        .build()
  }
}
