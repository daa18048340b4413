/*
 * Builds one Apollo ObjectType named PinotEpisodicPodcastSectionTreatment with one interface from
 * resetState.getMetric.putMetric(); the type property and type() return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialFriendshipStatusUpdated {
    companion object {
        val type: ObjectType get() = objectType
        private val objectType = ObjectType.Builder(name = "PinotEpisodicPodcastSectionTreatment")
                .interfaces(listOf(resetState.getMetric.putMetric()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
}
