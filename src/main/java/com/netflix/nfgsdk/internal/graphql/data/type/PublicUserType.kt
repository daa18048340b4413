/*
 * Describes NGPPublicUser as an ObjectType implementing the interface BaseUserType provides; the
 * instance is created once and reused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PublicUserType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGPPublicUser")
            .interfaces(listOf(BaseUserType.Accessor.type()))
            .build()

        fun type(): ObjectType = objectType
    }
}
