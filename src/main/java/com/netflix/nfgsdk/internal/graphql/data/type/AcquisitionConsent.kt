/*
 * Builds the AcquisitionConsent ObjectType once at object initialization and returns that same
 * instance from the public type property, type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object AcquisitionConsent {
    val type: ObjectType

    init {
        val builder = ObjectType.Builder("AcquisitionConsent")
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = AcquisitionConsent.type()
    }
}
