/*
 * Keeps one ObjectType descriptor for NGPLeaderboard_NotFoundError, declared with no interfaces
 * and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NotFoundErrorType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGPLeaderboard_NotFoundError")
            .build()

        fun type(): ObjectType = objectType
    }
}
