/*
 * Holds one schema object type, PinotPausedPlaybackAdEntityTreatment, built once with a single
 * interface taken from reportOnStartSession; CompositeMetrics() and putMetric() both return that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LegacyNetflixAccessTokenGet {
  companion object CompositeMetrics {
    private val type = ObjectType.Builder("PinotPausedPlaybackAdEntityTreatment").interfaces(listOf(reportOnStartSession.getMetric.getMetric())).build()
    
    @JvmStatic
    fun CompositeMetrics() = type
    
    fun putMetric() = LegacyNetflixAccessTokenGet.CompositeMetrics()
  }
}
