/*
 * Holds one ObjectType named "PinotEpisodicPodcastEntityTreatment". Its six interfaces are
 * gathered from other type classes when the companion initializes, so those classes load first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PreferredLanguageResetEnd {
  public companion object {
    private val podcastObject: ObjectType = ObjectType.Builder(
        "PinotEpisodicPodcastEntityTreatment").interfaces(listOf(shouldSample.getMetric.set(), addPendingContexts.putMetric.set(), snapshot.CompositeMetrics.CompositeMetrics(), PushNotificationResolved.CompositeMetrics.CompositeMetrics(), PushTokenRequested.diff.getMetric(), SelectProfileCommand.set.getMetric())).build()


    public fun podcastType(): ObjectType = podcastObject
  }
  object CompositeMetrics {
    /**
     * Returns the companion's instance rather than building a new one.
     */
    fun putMetric(): ObjectType = podcastObject
  }
}
