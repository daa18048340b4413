package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class SocialNotificationBaseEvent {
    companion object {
        /**
         * Interface descriptor that SocialPresenceUpdated lists among its implemented interfaces.
         */
        private val interfaceType = InterfaceType.Builder(name = "PinotMessagingBaseSectionTreatment").build()

        fun type(): InterfaceType {
            return interfaceType
        }
    }
}
