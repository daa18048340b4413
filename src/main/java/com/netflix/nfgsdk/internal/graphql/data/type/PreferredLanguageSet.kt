/*
 * Holds one ObjectType named "PinotEntityPlaybackAction", built when the companion loads. It has
 * the same three interfaces as PreferredLanguageResetCached and differs only in name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PreferredLanguageSet {
  public companion object {
    private val playbackObject: ObjectType = ObjectType.Builder(
        "PinotEntityPlaybackAction").interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics(), RegisterForPushNotifications.putMetric.set(), OpenView.getMetric.diff())).build()


    public fun playbackType(): ObjectType = playbackObject
  }
  object putMetric {
    /**
     * Returns the same instance as playbackType().
     */
    fun set(): ObjectType = playbackObject
  }
}
