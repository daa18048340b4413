/*
 * Builds the ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment ObjectType
 * with four interfaces once at initialization, returning it via type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment {
    private val type: ObjectType

    init {
        // Its first, second and last interface calls match those of
        // PinotBoxshotDestinationEntityTreatment; only the third differs.
        val builder = ObjectType.Builder("ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment").interfaces(listOf(
                reportOnStartSession.getMetric.getMetric(),
                alertSender.CompositeMetrics.putMetric(),
                snapshot.CompositeMetrics.CompositeMetrics(),
                SelectProfileCommand.set.getMetric()
        ))
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment.type()
    }
}
