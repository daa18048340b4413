/*
 * Holds one ObjectType whose name string matches the object name
 * NGPPlayer_SuggestHandleThottledError, built once in init and returned by type() and
 * Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NGPPlayer_SuggestHandleThottledError {
    private val type: ObjectType

    init {
        val builder = ObjectType.Builder("NGPPlayer_SuggestHandleThottledError")
        type = builder.build()
    }

    fun type() = this.type

    object Accessor {
        fun type(): ObjectType = NGPPlayer_SuggestHandleThottledError.type()
    }
}
