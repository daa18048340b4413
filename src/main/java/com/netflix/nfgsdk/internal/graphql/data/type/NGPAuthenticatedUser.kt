/*
 * Describes the NGPAuthenticatedUser schema object type, which type() returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAuthenticatedUser {
  companion object {
    /**
     * Registering PlayerInterface lets selections made on that interface also match this object
     * type.
     */
    private val type: ObjectType =
        ObjectType.Builder(name = "NGPAuthenticatedUser")
            .interfaces(listOf(PlayerInterface.type()))
            .build()

    fun type(): ObjectType = type
  }
}
