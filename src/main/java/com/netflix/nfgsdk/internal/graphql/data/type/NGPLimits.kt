/*
 * Builds the NGPLimits ObjectType once when the object initializes; both type() and
 * Accessor.type() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NGPLimits {
    private val type: ObjectType

    init {
        val builder = ObjectType.Builder("NGPLimits")
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = NGPLimits.type()
    }
}
