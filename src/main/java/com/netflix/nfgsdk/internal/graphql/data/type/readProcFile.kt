/*
 * Describes a GraphQL object type that implements nine interfaces, each read from another type
 * class's companion. Building it therefore initializes all nine of those companions first. The
 * finished descriptor is stored once and returned by the accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/**
 * Object type `AB_PinotMultiTitleBillboardEntityTreatment`.
 */
class readProcFile {
  companion object CompositeMetrics {
    /**
     * The order in this list sets the order in which the interfaces are recorded on the built
     * type.
     */
    private val type: ObjectType = ObjectType.Builder("AB_PinotMultiTitleBillboardEntityTreatment")
        .interfaces(listOf<InterfaceType>(shouldSample.getMetric.set(),
            cancelSession.set.CompositeMetrics(), reportOnStartSession.getMetric.getMetric(),
            alertSender.CompositeMetrics.putMetric(), addPendingContexts.putMetric.set(),
            snapshot.CompositeMetrics.CompositeMetrics(),
            PushNotificationResolved.CompositeMetrics.CompositeMetrics(),
            PushTokenRequested.diff.getMetric(), SelectProfileCommand.set.getMetric()))
        .build()

    fun CompositeMetrics(): ObjectType = type
  }
}
