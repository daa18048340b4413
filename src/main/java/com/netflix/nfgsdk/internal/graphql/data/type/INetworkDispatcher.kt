/*
 * Describes the Apollo object type DirectDownload, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class INetworkDispatcher {
    companion object {
        private val type: ObjectType = ObjectType.Builder("DirectDownload").build()

        public fun type() = type
    }
}
