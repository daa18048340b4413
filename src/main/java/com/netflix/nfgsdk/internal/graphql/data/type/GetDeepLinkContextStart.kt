/*
 * Describes the Apollo object type PinotPlaybackButton, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetDeepLinkContextStart {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotPlaybackButton").build()

        public fun type() = type
    }
    /**
     * Hands the private companion value to other declarations through getMetric.diff().
     */
    object getMetric {
      fun diff(): ObjectType = type
    }
}
