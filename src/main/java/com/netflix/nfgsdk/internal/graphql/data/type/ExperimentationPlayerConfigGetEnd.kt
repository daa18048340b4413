/*
 * Builds the PinotNavigateToCollectionAction object type with two interfaces from the
 * existExclusiveSession and RegisterForPushNotifications accessors; diff.putMetric() returns that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ExperimentationPlayerConfigGetEnd {
  companion object {
    val collectionAction: ObjectType = ObjectType.Builder("PinotNavigateToCollectionAction").interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics() , RegisterForPushNotifications.putMetric.set() )).build()
  }
  object diff {
    fun putMetric(): ObjectType = collectionAction
  }
}
