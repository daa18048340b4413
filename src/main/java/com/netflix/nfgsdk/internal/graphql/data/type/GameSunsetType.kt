/*
 * Exposes the ObjectType descriptor for NGP_GameSunset, built once without interfaces and shared
 * through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameSunsetType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGP_GameSunset")
            .build()

        fun type(): ObjectType = objectType
    }
}
