/*
 * Holds the LoginFailure ObjectType and a CompiledArgumentDefinition named supportsPasswordNotSet,
 * both built once in the initializer. The argument is reachable three ways, through
 * supportsPasswordNotSet(), causeArgument and Accessor.supportsPasswordNotSet(), and each returns
 * the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object LoginFailure {
    private val type: ObjectType

    private val supportsPasswordNotSet: CompiledArgumentDefinition

    init {
        val builder = ObjectType.Builder("LoginFailure")
        type = builder.build()
        // The argument builder is given only a name, with no value or default set before build().
        val builder2 = CompiledArgumentDefinition.Builder("supportsPasswordNotSet")
        supportsPasswordNotSet = builder2.build()
    }

    fun type() = this.type

    fun supportsPasswordNotSet() = this.supportsPasswordNotSet

    /** The same argument definition under the name the login selections use. */
    val causeArgument: CompiledArgumentDefinition get() = supportsPasswordNotSet

    object Accessor {
        fun type(): ObjectType = LoginFailure.type()

        fun supportsPasswordNotSet(): CompiledArgumentDefinition = LoginFailure.supportsPasswordNotSet()
    }
}
