/*
 * Describes the object type PinotApplyDeltaAction, which implements two interfaces. It is also one
 * of the possible types of the PinotAction union, which reads it through this accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/**
 * Object type `PinotApplyDeltaAction`.
 */
class reportOnDiscreteEvent {
  companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("PinotApplyDeltaAction")
        .interfaces(listOf<InterfaceType>(existExclusiveSession.putMetric.CompositeMetrics(),
            RegisterForPushNotifications.putMetric.set()))
        .build()

    fun diff(): ObjectType = type
  }
}
