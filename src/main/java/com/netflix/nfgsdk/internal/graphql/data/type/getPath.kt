/*
 * Describes the GraphQL object type AB74427_PinotVerticalClipCardEntityTreatment as one Apollo
 * ObjectType that declares four interfaces, built once in the companion and returned by its
 * accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getPath {
  public companion object CompositeMetrics {
    private val type: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipCardEntityTreatment")
            .interfaces(listOf(
                reportOnStartSession.getMetric.getMetric(),
                alertSender.CompositeMetrics.putMetric(),
                PushNotificationResolved.CompositeMetrics.CompositeMetrics(),
                SelectProfileCommand.set.getMetric()
                ))
            .build()

    public fun putMetric(): ObjectType = type
  }
}
