/*
 * Builds the LoginSuccess ObjectType once, with no interfaces, and returns that instance from
 * type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object LoginSuccess {
    private val type: ObjectType

    init {
        val builder = ObjectType.Builder("LoginSuccess")
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = LoginSuccess.type()
    }
}
