/*
 * Holds one ObjectType named AcquisitionActionConfiguration, built once when the object first
 * initializes; type() and Accessor.type() both return that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object AcquisitionActionConfiguration {
    private val type: ObjectType

    init {
        val builder = ObjectType.Builder("AcquisitionActionConfiguration")
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = AcquisitionActionConfiguration.type()
    }
}
