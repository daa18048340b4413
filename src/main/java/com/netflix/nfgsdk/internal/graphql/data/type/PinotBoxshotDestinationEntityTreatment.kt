/*
 * Builds the PinotBoxshotDestinationEntityTreatment ObjectType, declaring four interfaces, once at
 * object initialization; type() and Accessor.type() expose that one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object PinotBoxshotDestinationEntityTreatment {
    private val type: ObjectType

    init {
        // This list shares its first and last entries with PinotBoxShotEntityTreatment and adds
        // two more between them.
        val builder = ObjectType.Builder("PinotBoxshotDestinationEntityTreatment").interfaces(listOf(
                reportOnStartSession.getMetric.getMetric(),
                alertSender.CompositeMetrics.putMetric(),
                PushTokenRequested.diff.getMetric(),
                SelectProfileCommand.set.getMetric()
        ))
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = PinotBoxshotDestinationEntityTreatment.type()
    }
}
