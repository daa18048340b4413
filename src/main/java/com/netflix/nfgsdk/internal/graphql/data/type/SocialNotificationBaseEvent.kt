/*
 * Builds one Apollo InterfaceType named PinotMessagingBaseSectionTreatment. getType(), type() and
 * getMetric.set() all return it, and SocialPresenceUpdated lists it among its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class SocialNotificationBaseEvent {
    companion object {
        /**
         * The JvmName annotation makes Java callers see this method as getTypeFn().
         */
        @JvmName("getTypeFn") fun getType(): InterfaceType = interfaceType
        private val interfaceType = InterfaceType.Builder(name = "PinotMessagingBaseSectionTreatment").build()

        fun type(): InterfaceType {
            return interfaceType
        }
    }
    object getMetric {
      fun set(): InterfaceType = interfaceType
    }
}
