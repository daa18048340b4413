/*
 * Describes the Apollo object type PinotEntityConnection, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerIdentitiesResponse {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotEntityConnection").build()

        public fun type() = type
    }
}
