/*
 * Holds a single ObjectType for NGPProfileSwitchSuccess with no declared interfaces, built on
 * first access and reused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProfileSwitchSuccessType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGPProfileSwitchSuccess")
            .build()

        fun type(): ObjectType = objectType
    }
}
