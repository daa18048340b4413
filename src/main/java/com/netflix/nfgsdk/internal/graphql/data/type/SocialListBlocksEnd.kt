/*
 * Builds one Apollo ObjectType named PinotGamesEducationBillboardEntityTreatment that declares six
 * interfaces, and exposes it through type() and diff.CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialListBlocksEnd {
    companion object {
        /**
         * The companion runs all six lookups when it first loads, so each referenced object is
         * initialized before this type exists.
         */
        private val objectType = ObjectType.Builder(name = "PinotGamesEducationBillboardEntityTreatment")
                .interfaces(listOf(cancelSession.set.CompositeMetrics(), reportOnStartSession.getMetric.getMetric(),
                        alertSender.CompositeMetrics.putMetric(), snapshot.CompositeMetrics.CompositeMetrics(),
                        PushTokenRequested.diff.getMetric(), SelectProfileCommand.set.getMetric()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object diff {
      fun CompositeMetrics(): ObjectType = objectType
    }
}
