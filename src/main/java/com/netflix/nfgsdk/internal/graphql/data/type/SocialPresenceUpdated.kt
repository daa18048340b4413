/*
 * Builds one Apollo ObjectType named PinotMessagingCustomUrlButtonSectionTreatment with two
 * interfaces, one from resetState and one from SocialNotificationBaseEvent.type(). Building it
 * first loads that companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresenceUpdated {
    companion object {
        val type: ObjectType get() = objectType
        private val objectType = ObjectType.Builder(name = "PinotMessagingCustomUrlButtonSectionTreatment")
                .interfaces(listOf(resetState.getMetric.putMetric(), SocialNotificationBaseEvent.type()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
}
