/*
 * Exposes the ObjectType for NGPPlayerPrivacy_RemovePlayerBlockSuccess, built once with no
 * interfaces and returned unchanged by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RemovePlayerBlockSuccessType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_RemovePlayerBlockSuccess")
            .build()

        fun type(): ObjectType = objectType
    }
}
