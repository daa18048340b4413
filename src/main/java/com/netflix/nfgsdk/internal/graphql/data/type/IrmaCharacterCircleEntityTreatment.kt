/*
 * Builds the IrmaCharacterCircleEntityTreatment ObjectType once, on first access to the object,
 * and exposes it through type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object IrmaCharacterCircleEntityTreatment {
    private val type: ObjectType

    init {
        // The four interface calls are evaluated once here; every later type() call returns the
        // instance built from them.
        val builder = ObjectType.Builder("IrmaCharacterCircleEntityTreatment").interfaces(listOf(
                getUrl.CompositeMetrics.CompositeMetrics(),
                getPostBodyContentType.putMetric.set(),
                Logger.CompositeMetrics.getMetric(),
                reportOnStartSession.getMetric.getMetric()
        ))
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = IrmaCharacterCircleEntityTreatment.type()
    }
}
