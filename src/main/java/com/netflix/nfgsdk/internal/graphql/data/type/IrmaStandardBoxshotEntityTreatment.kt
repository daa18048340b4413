/*
 * Builds the IrmaStandardBoxshotEntityTreatment ObjectType once, declaring four interfaces, and
 * hands out that single instance through type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object IrmaStandardBoxshotEntityTreatment {
    private val type: ObjectType

    init {
        // Object initialization is lazy, so these calls run on the first reference to this object,
        // not at startup.
        val builder = ObjectType.Builder("IrmaStandardBoxshotEntityTreatment").interfaces(listOf(
                getUrl.CompositeMetrics.CompositeMetrics(),
                getPostBodyContentType.putMetric.set(),
                Logger.CompositeMetrics.getMetric(),
                reportOnStartSession.getMetric.getMetric()
        ))
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = IrmaStandardBoxshotEntityTreatment.type()
    }
}
