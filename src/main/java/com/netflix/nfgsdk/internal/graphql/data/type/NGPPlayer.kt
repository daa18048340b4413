/*
 * Describes the NGPPlayer schema object type, which implements PlayerInterface. The companion also
 * holds a compiled argument definition named "input". Both are built once and returned by type()
 * and inputArgument().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class NGPPlayer {
  companion object {
    /**
     * Only the argument name "input" is set here. No type or default value is configured on this
     * builder.
     */
    private val inputArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
                name = "input"
            )
            .build()

    /**
     * This field is public, so it can be read directly as well as through type().
     */
    val type: ObjectType =
        ObjectType.Builder(name = "NGPPlayer")
            .interfaces(listOf(PlayerInterface.type()))
            .build()

    fun type(): ObjectType = type

    fun inputArgument(): CompiledArgumentDefinition = inputArgument
  }
}
