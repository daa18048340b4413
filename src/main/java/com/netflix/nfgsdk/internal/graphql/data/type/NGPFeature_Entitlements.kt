/*
 * Creates the NGPFeature_Entitlements ObjectType a single time at initialization; Accessor.type()
 * simply forwards to the outer type() function.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NGPFeature_Entitlements {
    private val type: ObjectType

    init {
        val builder = ObjectType.Builder("NGPFeature_Entitlements")
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = NGPFeature_Entitlements.type()
    }
}
