/*
 * Holds the InterfaceType for PinotBaseAction, which itself extends the interface from
 * ActionParentType; the descriptor is built once and shared through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class BaseActionType {
    companion object Accessor {
        private val interfaceType: InterfaceType = InterfaceType.Builder("PinotBaseAction")
            .interfaces(listOf(ActionParentType.Accessor.type()))
            .build()

        fun type(): InterfaceType = interfaceType
    }
}
