/*
 * Provides the shared ObjectType for NGP_PlatformGame, built once with no interfaces and returned
 * by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlatformGameType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGP_PlatformGame")
            .build()

        fun type(): ObjectType = objectType
    }
}
