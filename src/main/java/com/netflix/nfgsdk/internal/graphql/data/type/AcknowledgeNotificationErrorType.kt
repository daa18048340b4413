/*
 * Holds a single shared ObjectType descriptor for the NGPSocial_AcknowledgeNotificationError
 * schema type, declared as implementing the interface that SocialErrorType reports.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcknowledgeNotificationErrorType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationError")
            .interfaces(listOf(SocialErrorType.Accessor.type()))
            .build()

        fun type(): ObjectType = objectType
    }
}
