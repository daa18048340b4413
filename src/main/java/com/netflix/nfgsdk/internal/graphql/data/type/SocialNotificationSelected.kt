/*
 * Builds one Apollo ObjectType named PinotHorizontalArtworkWithPlaybackEntityTreatment that
 * declares two interfaces, from reportOnStartSession and SelectProfileCommand. The companion
 * resolves both when it first loads, and type() and CompositeMetrics.putMetric() return the same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialNotificationSelected {
    companion object {
        private val objectType = ObjectType.Builder(name = "PinotHorizontalArtworkWithPlaybackEntityTreatment")
                .interfaces(listOf(reportOnStartSession.getMetric.getMetric(), SelectProfileCommand.set.getMetric()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object CompositeMetrics {
      fun putMetric(): ObjectType = objectType
    }
}
