/*
 * Builds once an Apollo ObjectType for the schema type named in the builder string, implementing
 * two interface types from other companions, and returns it from putMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RenderNavigationLevel {
    companion object CompositeMetrics {
        private val type: ObjectType = ObjectType.Builder("PinotTrailerWithAppIconEntityTreatment")
            .interfaces(listOf(reportOnStartSession.getMetric.getMetric(), SelectProfileCommand.set.getMetric()))
            .build()

        fun putMetric(): ObjectType = type
    }
}
