/*
 * Builds the IrmaHorizontalArtworkWithPlaybackEntityTreatment ObjectType with four interfaces when
 * the object first initializes; type() and Accessor.type() return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object IrmaHorizontalArtworkWithPlaybackEntityTreatment {
    private val type: ObjectType

    init {
        // These are the same four interface calls, in the same order, as in
        // IrmaCharacterCircleEntityTreatment.
        val builder = ObjectType.Builder("IrmaHorizontalArtworkWithPlaybackEntityTreatment").interfaces(listOf(
                getUrl.CompositeMetrics.CompositeMetrics(),
                getPostBodyContentType.putMetric.set(),
                Logger.CompositeMetrics.getMetric(),
                reportOnStartSession.getMetric.getMetric()
        ))
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = IrmaHorizontalArtworkWithPlaybackEntityTreatment.type()
    }
}
