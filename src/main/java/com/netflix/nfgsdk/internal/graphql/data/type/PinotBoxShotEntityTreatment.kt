/*
 * Builds the PinotBoxShotEntityTreatment ObjectType with two interfaces at object initialization
 * and returns it from type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object PinotBoxShotEntityTreatment {
    private val type: ObjectType

    init {
        // Both interface calls are evaluated once, on the first access to this object.
        val builder = ObjectType.Builder("PinotBoxShotEntityTreatment").interfaces(listOf(
                reportOnStartSession.getMetric.getMetric(),
                SelectProfileCommand.set.getMetric()
        ))
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = PinotBoxShotEntityTreatment.type()
    }
}
