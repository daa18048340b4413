/*
 * Exposes one shared ObjectType for NGPProgress_DeleteSlotSuccess, which lists no interfaces,
 * through the Accessor companion's type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DeleteSlotSuccessType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGPProgress_DeleteSlotSuccess")
            .build()

        fun type(): ObjectType = objectType
    }
}
